/*
 * Holds the two title views of a group row and fills them from a TranBean that the adapter
 * chooses. The expandable list base class calls expand and collapse. Each of them builds a 300 ms
 * half-turn RotateAnimation about the view's centre that keeps its end angle.
 */
package com.quanotra.onli.Holder;

import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import com.quanotra.onli.Bean.TranBean;
import com.quanotra.onli.R;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

public class HeaderViewHolder extends GroupViewHolder {

    private TextView tvJpTitle;
    private TextView tvCnTitle;
    /**
     * Keeps the last non-null bean and is not cleared when a null bean is bound, so after reuse it
     * can still hold an earlier group's bean.
     */
    TranBean m_tranBean;

    public HeaderViewHolder(View itemView) {
        super(itemView);
        tvJpTitle = itemView.findViewById(R.id.item_food_name_jp);
        tvCnTitle = itemView.findViewById(R.id.item_food_name_cn);
    }

    /**
     * Groups that are not Genre are ignored. With a null bean the Japanese view gets the raw title
     * and the Chinese view is emptied.
     */
    public void setGenreTitle(ExpandableGroup group, TranBean  _tranBean){

        if (group instanceof Genre) {
            String title = ((Genre) group).getTitle();
            if(_tranBean != null){
                m_tranBean = _tranBean;
                tvJpTitle.setText(m_tranBean.getJpName());
                tvCnTitle.setText(m_tranBean.getCnName());
            } else {

                tvJpTitle.setText(title);
                tvCnTitle.setText("");
            }
        }
    }

    @Override
    public void expand() {
        animateExpand();
    }

    @Override
    public void collapse() {
        animateCollapse();
    }

    private void animateExpand() {
        // 360 to 180 degrees is a half turn backward; a pivot of 0.5f RELATIVE_TO_SELF on both
        // axes is the view's centre.
        RotateAnimation rotate =
                new RotateAnimation(360, 180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        // fillAfter keeps the final angle once the animation ends instead of snapping back to the
        // start.
        rotate.setFillAfter(true);
    }

    private void animateCollapse() {
        RotateAnimation rotate =
                new RotateAnimation(180, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        rotate.setFillAfter(true);
    }
}
