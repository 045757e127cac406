/*
 * Exercises the poetry corner and "mine" tabs and the activities they open, using the shared
 * PoetryRepository and a SharedPreferences store. Before each test the store is cleared and the
 * home tab is opened, so the repository is rebuilt for a new user. Tests change answers and
 * backgrounds through the activities, then reopen the home tab to show the values were read back
 * from the store. Started activities are checked through Robolectric's queue of next started
 * intents.
 */
package fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import activity.AppreciateAct;
import activity.AppreciateBgChangeAct;
import activity.PoetryAnswerAct;
import activity.PoetryAnswerSecondAct;
import activity.RainPoetryAct;
import bean.RainPoetryBean;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.obraren.weather.setting.AboutUsActivity;
import com.xm.ark.support.functions.PolicyPageActivity;
import com.zallerix.branch.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.PoetryRepository;

/** The poetry corner and "mine" tabs, created by their routes as the main screen's pager does. */
@RunWith(RobolectricTestRunner.class)
public class HelloWeatherPagesTest {
    private AppCompatActivity host;

    private View openTab(String route) {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The fragment is built through its ARouter route, as the pager does, and added with
        // commitNow so its view exists on return.
        Fragment page = (Fragment) ARouter.getInstance().build(route).navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page.getView();
    }

    private static Class<?> started(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Returns null when no activity was started or the intent has no explicit component, so
        // asserting a class also catches an implicit intent.
        return next == null ? null : next.getComponent() == null ? null : classOf(next);
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static <T extends Activity> ActivityController<T> open(Class<T> cls, int id) {
        // Each of these activities reads the repository index of the poem to show from the "id"
        // extra.
        return Robolectric.buildActivity(cls, new Intent().putExtra("id", id)).setup();
    }

    private static View row(RecyclerView list, int position) {
        // Measure and layout are repeated on every call so that a click or selection change is
        // laid out again before reading. The requested position must fall among the rows that fit
        // in 1080 by 1920, or no view holder exists for it.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Before
    public void newUser() {
        // SPUtils' default store persists across tests in the same process; clearing it makes
        // answers and chosen backgrounds start at their defaults.
        SPUtils.getInstance().clear(); // the library keeps its store across tests
        // Opening the home tab also checks that its two buttons start the poem list and the quiz
        // list.
        homeTab();
    }

    private void homeTab() {
        View home = openTab("/helloweather/HelloWeatherHomeFrg");
        home.findViewById(R.id.iv_poetry).performClick();
        assertEquals(RainPoetryAct.class, started(host));
        home.findViewById(R.id.iv_poetry_answer).performClick();
        assertEquals(PoetryAnswerAct.class, started(host));
    }

    @Test
    public void homeTabBuildsThePoemList() {
        // A fresh repository has six poems; the first uses the first background and answer type 1,
        // the state that shows as new in the quiz list.
        assertEquals(6, PoetryRepository.INSTANCE.getPoetryData().size());
        RainPoetryBean first = PoetryRepository.INSTANCE.getPoetryData().get(0);
        assertEquals("好雨知时节，当春乃发生", first.getFirstLine());
        assertEquals(R.mipmap.icon_appreciate_bg_1, first.getLocalBgImg());
        assertEquals(1, first.getAnswerType());
    }

    @Test
    public void rainPoetryRowOpensItsAppreciation() {
        RainPoetryAct act = open(RainPoetryAct.class, 0).get();
        View row = row(act.binding.rvList, 2);
        assertEquals("如梦令·昨夜雨疏风骤", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        // The row's arrow opens the appreciation for its own repository index, 2 here, and back
        // finishes the list.
        row.findViewById(R.id.iv_right).performClick();
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(AppreciateAct.class, classOf(next));
        assertEquals(2, next.getIntExtra("id", -1));
        act.binding.ivBack.performClick();
        assertTrue(act.isFinishing());
    }

    @Test
    public void pickedBackgroundIsKeptAndShownByTheAppreciation() {
        ActivityController<AppreciateAct> appreciate = open(AppreciateAct.class, 1);
        assertEquals("君问归期未有期，巴山夜雨涨秋池\n何当共剪西窗烛，却话巴山夜雨时\n\n",
            appreciate.get().binding.tvPoetry.getText().toString());
        appreciate.get().binding.ivTopBarRight.performClick();
        Intent next = shadowOf(appreciate.get()).getNextStartedActivity();
        assertEquals(1, next.getIntExtra("id", -1));
        // Paused before the picker opens, so that the later resume is what reloads the background.
        appreciate.pause();

        ActivityController<AppreciateBgChangeAct> picker = Robolectric.buildActivity(AppreciateBgChangeAct.class, next).setup();
        RecyclerView list = picker.get().binding.rvList;
        // The poem's current background is row 0, which carries the selection mark. Tapping row 2
        // moves the mark and updates the preview to the third background.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.tv_sel_bg).getVisibility());
        row(list, 2).findViewById(R.id.roundImage).performClick();
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.tv_sel_bg).getVisibility());
        assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.tv_sel_bg).getVisibility());
        assertEquals(R.mipmap.icon_appreciate_bg_3, shownRes(picker.get().binding.ivChangeBgContainer));
        picker.pause();

        appreciate.resume();
        // Resuming the appreciation shows the background chosen in the picker, which was kept for
        // poem 1.
        assertEquals(R.mipmap.icon_appreciate_bg_3, shownRes(appreciate.get().binding.ivBackground));
        homeTab(); // reopened: read back from the store
        assertEquals(R.mipmap.icon_appreciate_bg_3, PoetryRepository.INSTANCE.getPoetryData().get(1).getLocalBgImg());
    }

    private static int shownRes(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void quizListOrdersByStateAndOpensQuestionOrAppreciation() {
        // Answer type 2 shows as done and 3 as failed. The list places new poems first, then
        // failed, then done: poem 1 ends up in row 4 and poem 0 in row 5, and row 0 shows as
        // locked.
        PoetryRepository.INSTANCE.getPoetryData().get(0).setAnswerType(2);
        PoetryRepository.INSTANCE.getPoetryData().get(1).setAnswerType(3);
        PoetryAnswerAct act = open(PoetryAnswerAct.class, 0).get();
        RecyclerView list = act.binding.rvList;
        View fresh = row(list, 0), failed = row(list, 4), done = row(list, 5);
        assertEquals("春夜喜雨", ((TextView) done.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("夜雨寄北", ((TextView) failed.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, fresh.findViewById(R.id.iv_lock).getVisibility());
        assertEquals(View.VISIBLE, failed.findViewById(R.id.ll_fail).getVisibility());
        assertEquals(View.GONE, done.findViewById(R.id.rl_mask).getVisibility());
        TextView doneButton = done.findViewById(R.id.tv_btn);
        assertEquals(Color.parseColor("#D7A367"), ((ColorDrawable) doneButton.getBackground()).getColor());
        // A done poem opens its appreciation. A failed one opens the second quiz screen for its
        // repository index, 1.
        doneButton.performClick();
        assertEquals(AppreciateAct.class, started(act));
        failed.findViewById(R.id.tv_btn).performClick();
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(PoetryAnswerSecondAct.class, classOf(next));
        assertEquals(1, next.getIntExtra("id", -1));

        // the row with 李清照's portrait, bound again for another poet, shows the default head again
        int woman = 0;
        while (shadowOf(((ImageView) row(list, woman).findViewById(R.id.iv_head_img)).getDrawable()).getCreatedFromResId() != R.mipmap.img_woman_w138) woman++;
        ImageView head = row(list, woman).findViewById(R.id.iv_head_img);
        list.getAdapter().onBindViewHolder(list.findViewHolderForAdapterPosition(woman), woman == 0 ? 1 : 0);
        assertEquals(R.drawable.poetry_head, shadowOf(head.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void firstAnswerIsMarkedAndStoredForTheQuizList() {
        ActivityController<PoetryAnswerSecondAct> quiz = open(PoetryAnswerSecondAct.class, 3);
        PoetryAnswerSecondAct act = quiz.get();
        RecyclerView lines = act.binding.rvList;
        int blanks = 0;
        // The poem's two lines are shown with exactly one blank to fill.
        for (int i = 0; i < 2; i++) {
            if (row(lines, i).findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE) blanks++;
        }
        assertEquals(1, blanks);
        String a = act.binding.tvAnswerText1.getText().toString();
        String b = act.binding.tvAnswerText2.getText().toString();
        assertNotEquals(a, b);
        // The right choice is the option whose text appears in the poem. Tapping the wrong one
        // first, then the right one, checks that only the first tap counts.
        boolean firstRight = PoetryRepository.INSTANCE.getPoetryData().get(3).getPoetry().contains(a);
        View wrong = firstRight ? act.binding.rlAnswer2 : act.binding.rlAnswer1;
        wrong.performClick();
        (firstRight ? act.binding.rlAnswer1 : act.binding.rlAnswer2).performClick(); // only the first tap counts
        assertEquals(R.drawable.shape_poetry_answer_wrong, shadowOf(wrong.getBackground()).getCreatedFromResId());
        quiz.pause();
        // A wrong first answer stores answer type 3, failed. Reopening the home tab rebuilds the
        // repository from the store and keeps that value.
        assertEquals(3, PoetryRepository.INSTANCE.getPoetryData().get(3).getAnswerType());
        homeTab();
        assertEquals(3, PoetryRepository.INSTANCE.getPoetryData().get(3).getAnswerType());
    }

    @Test
    public void mineTabOpensPrivacyAndAboutPages() {
        View mine = openTab("/helloweather/HelloWeatherMineFrg");
        // The privacy and about rows each start their page. The about page's own policy link
        // starts the policy page as well.
        mine.findViewById(R.id.setting_privbacy).performClick();
        assertEquals(PolicyPageActivity.class, started(host));
        mine.findViewById(R.id.setting_about).performClick();
        assertEquals(AboutUsActivity.class, started(host));
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        about.findViewById(com.obraren.weather.R.id.about_policy).performClick();
        assertEquals(PolicyPageActivity.class, started(about));
        // Runs what the clicks left posted on the main looper before the test ends.
        ShadowLooper.idleMainLooper();
    }
}
