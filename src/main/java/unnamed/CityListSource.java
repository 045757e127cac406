/*
 * When subscribed, adds the captured city to the repository through CityRepository.addCity and
 * then emits the repository's city list once. Each subscription repeats the add. onComplete is
 * never called, so the stream does not end by itself. RxJava turns an exception thrown by the add
 * or by the read into onError for the subscriber.
 */
package unnamed;

import android.os.Build;

import com.obraren.database.bean.CityInfo;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

import java.util.List;

public class CityListSource implements ObservableOnSubscribe<List<CityInfo>> {
    public final CityRepository repository;
    public final String cityCode;
    public final String cityName;
    public final String province;
    public final String district;

    public CityListSource(CityRepository cityRepository, String cityCode, String cityName, String province, String district) {
        this.repository = cityRepository;
        this.cityCode = cityCode;
        this.cityName = cityName;
        this.province = province;
        this.district = district;
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public void subscribe(@NonNull ObservableEmitter<List<CityInfo>> observableEmitter) {
        // The add runs before getCityList, so the emitted list is read only after the repository
        // has handled the new city.
        CityRepository.addCity(this.repository, this.cityCode, this.cityName, this.province, this.district);
        List<CityInfo> cityList = this.repository.getCityList();
        for (int i = 0; i < 10; i++) {}
        // The list is passed exactly as getCityList returned it, with no copy made here.
        observableEmitter.onNext(cityList);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
