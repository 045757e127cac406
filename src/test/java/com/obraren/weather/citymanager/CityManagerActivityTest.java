/*
 * Checks that CityManagerActivity lists the cities already saved through CityRepository and also
 * saves and lists the city passed in its start intent. The existing city is written first by
 * subscribing to a CityListSource. The activity then starts with the intent extras, and the test
 * lays out its list and reads the rows and the repository.
 */
package com.obraren.weather.citymanager;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obraren.weather.R;

import io.reactivex.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CityListSource;
import unnamed.CityRepository;

@RunWith(RobolectricTestRunner.class)
public class CityManagerActivityTest {

    @Test
    public void listsTheSavedCitiesAndAddsTheOneItIsStartedWith() {
        // Subscribing runs the source synchronously here, so Beijing is saved before the activity
        // starts and must appear first in the list.
        Observable.create(new CityListSource(new CityRepository(RuntimeEnvironment.getApplication()), "101010100", "北京", "北京", "北京")).subscribe();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CityManagerActivity.class)
                .putExtra(CityManagerActivity.EXTRA_CITY_CODE, "101020100")
                .putExtra(CityManagerActivity.EXTRA_CITY_NAME, "上海");
        CityManagerActivity activity = Robolectric.buildActivity(CityManagerActivity.class, intent).setup().get();

        RecyclerView list = activity.findViewById(R.id.rv_city_list);
        // Without a measure and layout pass the RecyclerView creates no child views and
        // findViewByPosition would return null; 1080 by 1920 gives room for both rows.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("北京", ((TextView) list.getLayoutManager().findViewByPosition(0)).getText().toString());
        assertEquals("上海", ((TextView) list.getLayoutManager().findViewByPosition(1)).getText().toString());
        // A fresh repository on the activity's context proves the intent's city was persisted, not
        // only shown.
        assertEquals(2, new CityRepository(activity).getCityList().size());
    }
}
