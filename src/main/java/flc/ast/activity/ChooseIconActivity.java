/*
 * Shows a four-column grid of icons and returns the user's pick to the caller. Item 0 stands for a
 * picture chosen from the album, and the other items are fixed drawables. Clicking item 0 asks for
 * storage permission and starts AlbumChooseActivity. The bitmap that comes back through the shared
 * ImageShare.BitmapShare slot becomes the adapter's firstBitmap. On confirm, a picture choice goes
 * back through that same slot with a bare RESULT_OK, while a drawable choice goes back as its
 * resource id in the "data" extra. initView must run before initData, because getIconData fills
 * the list and adapter that initView creates.
 */
package flc.ast.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.ImageShare;
import flc.ast.adapter.IconChooseAdapter;
import flc.ast.databinding.ActivityChooseIconBinding;

import java.util.ArrayList;
import java.util.List;

import bean.IconBean;

import stark.common.basic.utils.StkPermissionHelper;

import weifi.wanneng.qiaoyu.R;

public class ChooseIconActivity extends BaseAc<ActivityChooseIconBinding> {

    private IconChooseAdapter mIconChooseAdapter;
    private List<IconBean> mIconBeans;
    //选中的第几个图标
    private Integer mIconPos = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_choose_icon;
    }

    @Override
    public void initData() {
        getIconData();
    }

    @Override
    public void initView() {
        //沉浸式
        getStartEvent1(mDataBinding.rlContainer);
        mIconBeans = new ArrayList<>();
        mIconChooseAdapter = new IconChooseAdapter();
        // With four columns, the 24 entries from getIconData fill six rows.
        mDataBinding.rvIcon.setLayoutManager(new GridLayoutManager(this, 4));
        mDataBinding.rvIcon.setAdapter(mIconChooseAdapter);
        //item 事件
        mIconChooseAdapter.setOnItemClickListener(this);

        mDataBinding.ivConfirm.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any successful child result is taken as the new
        // picture for item 0.
        if (resultCode == RESULT_OK) {
            //取出裁剪后的图片
            Bitmap bitmap = ImageShare.BitmapShare.INSTANCE.bitmap;
            if (bitmap != null) {
                // The slot is emptied right after it is read, so a later return does not pick up
                // the same bitmap again.
                ImageShare.BitmapShare.INSTANCE.bitmap = null;
                mIconChooseAdapter.firstBitmap = bitmap;
                mIconChooseAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivConfirm) {
            if (hasSelectIcon()) {
                // Item 0 is the album entry, so its bitmap travels back through the shared slot
                // and this result carries no extras.
                if (mIconChooseAdapter.getItem(0).checked) {
                    ImageShare.BitmapShare.INSTANCE.bitmap = mIconChooseAdapter.firstBitmap;
                    setResult(RESULT_OK);
                } else {
                    Intent intent = new Intent();
                    // After any click exactly one item is checked, and it is the item at mIconPos,
                    // so this reads the current choice.
                    IconBean iconBean = mIconChooseAdapter.getItem(mIconPos);
                    intent.putExtra("data", iconBean.iconRes);
                    setResult(Activity.RESULT_OK,intent);
                }
                onBackPressed();
            } else {
                ToastUtils.showShort(R.string.please_first_choose);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Position 0 opens the album flow, but the selection below still moves to item 0 at once,
        // before any picture exists; hasSelectIcon covers that case.
        if (position == 0) {
            //相册
            StkPermissionHelper.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .reqPermissionDesc(getString(R.string.req_hint1))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        //获得 相册权限
                        AlbumChooseActivity.sHasPermission = true;
                        // The request code is 200, although onActivityResult does not compare it.
                        startActivityForResult(new Intent(mContext, AlbumChooseActivity.class), 200);
                    }
                })
                .request();
        }
        //选中
        mIconChooseAdapter.getItem(mIconPos).checked = false;
        mIconChooseAdapter.getItem(position).checked = true;

        mIconPos = position;

        mIconChooseAdapter.notifyDataSetChanged();
    }

    /**
     * Returns true when some item is checked and, if that item is 0, a picture is already in
     * firstBitmap. For example, item 0 checked with no picture yet returns false, and confirm then
     * shows the please-choose toast.
     */
    private boolean hasSelectIcon() {
        boolean hasSelect = false;
        for (IconBean iconBean : mIconChooseAdapter.getData()) {
            if (iconBean.checked) {
                hasSelect = true;
                break;
            }
        }
        if (!hasSelect) return false;
        if (!mIconChooseAdapter.getItem(0).checked) return true;
        return mIconChooseAdapter.firstBitmap != null;
    }


    /**
     * 获取选择的图标数据
     */
    private void getIconData() {
        //第一个选择图片
        mIconBeans.add(new IconBean(R.drawable.aabj, getString(R.string.icon_1), false));

        mIconBeans.add(new IconBean(R.drawable.aa1, getString(R.string.icon_2), false));
        mIconBeans.add(new IconBean(R.drawable.aa2, getString(R.string.icon_3), false));
        mIconBeans.add(new IconBean(R.drawable.aa3, getString(R.string.icon_4), false));
        mIconBeans.add(new IconBean(R.drawable.aa4, getString(R.string.icon_5), false));
        mIconBeans.add(new IconBean(R.drawable.aa5, getString(R.string.icon_6), false));
        mIconBeans.add(new IconBean(R.drawable.aa6, getString(R.string.icon_7), false));
        mIconBeans.add(new IconBean(R.drawable.aa7, getString(R.string.icon_8), false));
        mIconBeans.add(new IconBean(R.drawable.aa8, getString(R.string.icon_9), false));
        mIconBeans.add(new IconBean(R.drawable.aa9, getString(R.string.icon_10), false));

        mIconBeans.add(new IconBean(R.drawable.aa10, getString(R.string.icon_11), false));
        mIconBeans.add(new IconBean(R.drawable.aa11, getString(R.string.icon_12), false));
        mIconBeans.add(new IconBean(R.drawable.aa12, getString(R.string.icon_13), false));
        mIconBeans.add(new IconBean(R.drawable.aa13, getString(R.string.icon_14), false));
        mIconBeans.add(new IconBean(R.drawable.aa14, getString(R.string.icon_15), false));
        mIconBeans.add(new IconBean(R.drawable.aa15, getString(R.string.icon_16), false));
        mIconBeans.add(new IconBean(R.drawable.aa16, getString(R.string.icon_17), false));
        mIconBeans.add(new IconBean(R.drawable.aa17, getString(R.string.icon_18), false));
        mIconBeans.add(new IconBean(R.drawable.aa18, getString(R.string.icon_19), false));
        mIconBeans.add(new IconBean(R.drawable.aa19, getString(R.string.icon_20), false));

        mIconBeans.add(new IconBean(R.drawable.aa20, getString(R.string.icon_21), false));
        mIconBeans.add(new IconBean(R.drawable.aa21, getString(R.string.icon_22), false));
        mIconBeans.add(new IconBean(R.drawable.aa22, getString(R.string.icon_23), false));
        mIconBeans.add(new IconBean(R.drawable.aa23, getString(R.string.icon_24), false));

        // Entry 0 (aabj) is the album slot, which the other methods single out by index.
        mIconChooseAdapter.setList(mIconBeans);
    }
}
