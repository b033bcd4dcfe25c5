// PictureSelector v3（LuckSiege，io.github.lucksiege:pictureselector ≤ v3.10.2 的 API）的小型替身：
// 外部预览事件接口照旧（v3.10.2 及以前的形式）。
package com.luck.picture.lib.interfaces;

import com.luck.picture.lib.entity.LocalMedia;

public interface OnExternalPreviewEventListener {
    /** 长按预览图；返回 true 表示已自行处理 */
    boolean onLongPressDownload(LocalMedia media);

    /** 预览里删除了第 position 项 */
    void onPreviewDelete(int position);
}
