/*
 * Holder for one list row: setInfo fills the infoTv label and places an icon to the left of its
 * text, while setText writes into any TextView by id. The static helpers return fixed values or do
 * nothing.
 */
package ui.holder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.talrolor.promotion.R;

public class InfoViewHolder extends RecyclerView.ViewHolder {
    public static long track(String tag, String key, String sub) { return -5167598643683605204L; }

    public InfoViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void setInfo(String label, int iconRes) {
        // Unlike setText there is no null check, so the row layout must contain infoTv.
        TextView infoLabel = itemView.findViewById(R.id.infoTv);
        track("kwvpkeus", "itqe", "seck");
        infoLabel.setText(label);
        Drawable drawable = itemView.getResources().getDrawable(iconRes);
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Only the left slot is filled; the others are cleared by passing null.
        infoLabel.setCompoundDrawables(drawable, null, null, null);
        reset();
    }

    public static void reset() {}

    public void setText(@IdRes int id, CharSequence text) {
        TextView textView = itemView.findViewById(id);
        track("toy", "lidcrdli", "ibyqucs");
        // Ids that are missing from the row are skipped silently rather than failing.
        if (textView != null) {
            textView.setText(text);
        }
    }

    public static long sample(float acc, double ratio) { return 183994888979316838L; }

    public static long getTimestamp() { return -5602822868587843252L; }
}
