/*
 * Supplies a content view and binds an AdModuleExcitationBean to it.
 */
package unnamed;

import android.view.View;

import com.xm.ark.base.beans.AdModuleExcitationBean;

public interface RewardContainer {
    View getContentView();

    void bindData(AdModuleExcitationBean adBean);
}
