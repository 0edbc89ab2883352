/*
 * Lets the user pick one image from the device in a three-column grid and hands it to
 * PhotoClipsActivity. initData loads media items on a background thread through RxUtil and shows
 * either the grid or an empty-state image. A tap moves the checked mark. Confirm passes the chosen
 * path through PhotoClipsActivity.sChoosePartPath. An OK result from that screen is passed back to
 * this screen's caller before it closes.
 */
package flc.ast.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.AlbumChooseAdapter;
import flc.ast.databinding.ActivityAlbumChooseBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import media.MediaLoader;

import java.util.List;

import stark.common.basic.utils.RxUtil;

import weifi.wanneng.qiaoyu.R;

public class AlbumChooseActivity extends BaseAc<ActivityAlbumChooseBinding> {

    public static boolean sHasPermission;
    private AlbumChooseAdapter mAlbumChooseAdapter;

    /**
     * Path and position of the last tapped item. The position starts at 0, so the first tap
     * unchecks item 0 whether or not it was checked.
     */
    private String mAlbumPath;
    private Integer mAlbumPos = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_album_choose;
    }

    @Override
    public void initView() {
        mDataBinding.rvAlbum.setLayoutManager(new GridLayoutManager(this, 3));
        mAlbumChooseAdapter = new AlbumChooseAdapter();
        mDataBinding.rvAlbum.setAdapter(mAlbumChooseAdapter);
        mAlbumChooseAdapter.setOnItemClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);
    }

    @Override
    public void initData() {
        RxUtil.create(new RxUtil.Callback() {
            @Override
            public void doBackground(ObservableEmitter emitter) {
                // MediaLoader.load runs off the main thread; its list is delivered to accept,
                // which updates the views.
                emitter.onNext(MediaLoader.load(mContext, 1));
            }

            @Override
            public void accept(Object o) {
                List mediaBeans = (List) o;
                // A null or empty result shows the empty-state image instead of the grid.
                boolean isEmpty = mediaBeans == null || mediaBeans.size() == 0;
                if (!isEmpty) {
                    mDataBinding.ivNotData.setVisibility(View.GONE);
                    mDataBinding.rvAlbum.setVisibility(View.VISIBLE);
                    mAlbumChooseAdapter.setList(mediaBeans);
                } else {
                    mDataBinding.ivNotData.setVisibility(View.VISIBLE);
                    mDataBinding.rvAlbum.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the clipping screen closes this one and forwards RESULT_OK;
        // otherwise the album stays open for another pick.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivConfirm) {
            if (!TextUtils.isEmpty(mAlbumPath)) {
                PhotoClipsActivity.sChoosePartPath = mAlbumPath;
                startActivityForResult(new Intent(mContext, PhotoClipsActivity.class), 200);
            } else {
                ToastUtils.showShort(R.string.not_choose_pic);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The mark moves from the last tapped position to the new one. notifyDataSetChanged
        // redraws every cell, covering both changed positions.
        mAlbumChooseAdapter.getItem(mAlbumPos).setChecked(false);
        mAlbumChooseAdapter.getItem(position).setChecked(true);
        mAlbumPath = mAlbumChooseAdapter.getItem(position).getPath();
        // The stored position is what the next tap unchecks.
        mAlbumPos = position;
        mAlbumChooseAdapter.notifyDataSetChanged();
    }

}
