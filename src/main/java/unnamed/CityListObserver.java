/*
 * Refreshes the city manager's adapter each time the observed source emits. The emitted value is
 * ignored, so every change, including a null value, leads to a full refresh.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.weather.citymanager.CityManagerActivity;

public class CityListObserver implements Observer {
    public final CityManagerActivity activity;

    public CityListObserver(CityManagerActivity cityManagerActivity) {
        this.activity = cityManagerActivity;
    }

    /**
     * Reaches the adapter through CityManagerActivity.getCityAdapter on each call, so it uses
     * whatever adapter the activity holds at that moment.
     */
    public void loadCities() {
        CityManagerActivity.getCityAdapter(this.activity).refresh();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object o) {
        loadCities();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
