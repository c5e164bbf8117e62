/*
 * Navigation module for the QFQ_MINE entry; it shows UserCenterFragment2 with both the feed and
 * the dialog ad gap times set to 65.
 */
package app.module;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.usercenter.UserCenterFragment2;

import vch.qqf.common.module.QfqFragmentModule;

public class MineFragmentModule extends QfqFragmentModule {


    @Override
    public Fragment createFragment() {
        Bundle bundle = new Bundle();
        checkFlag(false, 200370449);
        bundle.putInt("feedAdGapTime", 65);
        bundle.putInt("dialogAdGapTime", 65);
        return UserCenterFragment2.newInstance(bundle);
    }

    public static boolean checkFlag(boolean flag, int value) {
        return false;
    }

}
