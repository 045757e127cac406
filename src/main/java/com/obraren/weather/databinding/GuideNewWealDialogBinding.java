/*
 * Binds a dialog layout that holds a video player view, a progress bar with its text, a
 * description, and accept and refuse texts. bind looks up the six views by id in a fixed order and
 * returns a binding only when all of them exist. Otherwise it throws a NullPointerException ending
 * with the first missing id's resource name. Callers inflate the layout themselves. The
 * constructor is public, and the root is exposed as rootLayout.
 */
package com.obraren.weather.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.obraren.weather.R;

import unnamed.StringDecoder;

public final class GuideNewWealDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvAccept;

    @NonNull
    public final TextView tvRefuse;

    /**
     * Because the constructor is public, a binding can be made without bind. In that case nothing
     * checks that the views are non-null or that they come from one layout.
     */
    public GuideNewWealDialogBinding(@NonNull LinearLayout rootView, @NonNull PlayerView playerView,
        @NonNull ProgressBar progress, @NonNull TextView tvProgress, @NonNull TextView tvDes,
        @NonNull TextView tvAccept, @NonNull TextView tvRefuse) {
        this.rootLayout = rootView;
        this.playerView = playerView;
        this.progress = progress;
        this.tvProgress = tvProgress;
        this.tvDes = tvDes;
        this.tvAccept = tvAccept;
        this.tvRefuse = tvRefuse;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static GuideNewWealDialogBinding bind(@NonNull View rootView) {
        // The id of the first missing view ends up in the exception message
        int id;
        // Each failed lookup breaks out with id left at that view's id. For example, if progress
        // is missing, player_view is found first and the message names progress.
        missingId: {
            id = R.id.player_view;
            PlayerView playerView = rootView.findViewById(id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = rootView.findViewById(id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView tvDes = rootView.findViewById(id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_accept;
            TextView tvAccept = rootView.findViewById(id);
            if (tvAccept == null) {
                break missingId;
            }

            id = R.id.tv_refuse;
            TextView tvRefuse = rootView.findViewById(id);
            if (tvRefuse == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout root. The six views may sit at any depth,
            // because findViewById searches the whole tree.
            return new GuideNewWealDialogBinding((LinearLayout) rootView, playerView, progress, tvProgress,
                tvDes, tvAccept, tvRefuse);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
