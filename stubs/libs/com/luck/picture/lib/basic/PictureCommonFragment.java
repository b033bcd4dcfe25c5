// PictureSelector v3（LuckSiege，io.github.lucksiege:pictureselector ≤ v3.10.2 的 API）的小型替身：
// 无界面的 Fragment：裁剪引擎需要一个 Fragment 来接收裁剪结果（onActivityResult），替身把它临时加到发起选择的 Activity 上。
package com.luck.picture.lib.basic;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public class PictureCommonFragment extends Fragment {
    static final String TAG = "PictureCommonFragment";
    private SelectionFlow flow;

    public PictureCommonFragment() {
    }

    void setFlow(SelectionFlow flow) {
        this.flow = flow;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        SelectionFlow current = flow;
        if (current == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        flow = null;
        if (isAdded()) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
        current.onCropResult(requestCode, resultCode, data);
    }
}
