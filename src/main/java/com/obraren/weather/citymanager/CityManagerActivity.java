/*
 * Shows the saved cities in a list, and adds a city when the activity is started or re-delivered
 * with a city code extra. onCreate builds the repository and an adapter that reads from it,
 * observes cityList, and then handles the launch intent. onNewIntent handles later intents the
 * same way. addCity creates an Observable from a source given the repository and the extras,
 * stores each emitted list in cityList, and posts it on a keyed event bus.
 */
package com.obraren.weather.citymanager;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.database.bean.CityInfo;
import com.obraren.weather.R;

import io.reactivex.Observable;

import java.util.List;

import unnamed.CityListObserver;
import unnamed.CityListSource;
import unnamed.CityRepository;
import unnamed.KeyedEventBus;
import unnamed.StringUtil;

/**
 * 城市管理：已添加城市列表；带着城市启动时添加该城市
 */
public class CityManagerActivity extends AppCompatActivity {
    public static final String EXTRA_CITY_CODE = "cityCode";
    public static final String EXTRA_CITY_NAME = "cityName";
    public static final String EXTRA_PROVINCE = "province";
    public static final String EXTRA_DISTRICT = "district";

    public CityRepository repository;
    public CityAdapter cityAdapter;
    /**
     * Holds the latest list emitted by addCity, and the observer registered in onCreate reacts to
     * each value. setValue must be called on the main thread.
     */
    public final MutableLiveData<List<CityInfo>> cityList = new MutableLiveData<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_manager);
        repository = new CityRepository(this);
        cityAdapter = new CityAdapter(repository);
        RecyclerView recyclerView = findViewById(R.id.rv_city_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(cityAdapter);
        // Observing before addCity runs means a value set during onCreate is kept by LiveData and
        // delivered once the activity is at least started.
        cityList.observe(this, new CityListObserver(this));
        addCity(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        addCity(intent);
    }

    public void addCity(Intent intent) {
        String cityCode = intent.getStringExtra(EXTRA_CITY_CODE);
        // Without a city code nothing is added. The other extras may be null and are passed on
        // unchanged.
        if (cityCode == null) return;
        // No scheduler is applied, so the source runs on the thread that calls addCity. From
        // onCreate and onNewIntent that is the main thread, which lets setValue run directly.
        Observable.create(new CityListSource(repository, cityCode, intent.getStringExtra(EXTRA_CITY_NAME),
                intent.getStringExtra(EXTRA_PROVINCE), intent.getStringExtra(EXTRA_DISTRICT)))
                .subscribe(cities -> {
                    cityList.setValue(cities);
                    // 首页重新加载城市页面
                    KeyedEventBus.post(StringUtil.decode(""), cities);
                });
    }

    /**
     * Static accessor for the adapter; it returns null until onCreate has assigned it.
     */
    public static CityAdapter getCityAdapter(CityManagerActivity activity) {
        return activity.cityAdapter;
    }

    /**
     * The adapter reads its list from the repository once at construction and again on refresh. It
     * does not take the lists emitted into cityList.
     */
    public static class CityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final CityRepository repository;
        public List<CityInfo> cities;

        public CityAdapter(CityRepository repository) {
            this.repository = repository;
            cities = repository.getCityList();
        }

        public void refresh() {
            cities = repository.getCityList();
            // notifyDataSetChanged rebinds every row, because the new list is not compared with
            // the old one.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row is a plain TextView built in code, with no layout file, and
            // onBindViewHolder casts itemView back to TextView.
            TextView textView = new TextView(parent.getContext());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            textView.setTextColor(parent.getResources().getColor(R.color.city_color));
            // Padding is three times the cpt_5dp dimension: if it resolves to 15 px, every side
            // gets 45 px.
            int padding = parent.getResources().getDimensionPixelSize(R.dimen.cpt_5dp) * 3;
            textView.setPadding(padding, padding, padding, padding);
            // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            CityInfo city = cities.get(position);
            ((TextView) holder.itemView).setText(city.getNamecn());
        }

        @Override
        public int getItemCount() {
            return cities.size();
        }
    }
}
