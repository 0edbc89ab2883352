/*
 * Lets the user frame part of a picture in a ClipImageView, then cuts that part out of the picture
 * in its own pixel space. The picture is decoded from the static sChoosePartPath when the view is
 * set up. On next, the crop is computed in RxUtil's doBackground, and the bitmap it emits reaches
 * accept. accept stores that bitmap in ImageShare.BitmapShare with RESULT_OK and closes the
 * screen.
 */
package flc.ast.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;

import flc.ast.BaseAc;
import flc.ast.ImageShare;
import flc.ast.databinding.ActivityPhotoClipsBinding;
import flc.ast.view.ClipImageView;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

import weifi.wanneng.qiaoyu.R;

public class PhotoClipsActivity extends BaseAc<ActivityPhotoClipsBinding> {
    /**
     * Read only in initView, so it must hold the file path before this activity is created; a
     * blank value leaves the clip view with no image.
     */
    public static String sChoosePartPath;

    @Override
    public int onCreate() {
        return R.layout.activity_photo_clips;
    }

    @Override
    public void initView() {
        //沉浸式
        getStartEvent1(mDataBinding.rlContainer);

        mDataBinding.clipImageView.setImageBitmap(StringUtils.isSpace(sChoosePartPath)
            ? null : BitmapFactory.decodeFile(sChoosePartPath));
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivNext.setOnClickListener(this);
    }

    @Override
    public void initData() {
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
        if (view.getId() == R.id.ivNext) {
            showDialog(getString(R.string.loading));
            RxUtil.create(new RxUtil.Callback<Bitmap>() {
                @Override
                public void doBackground(ObservableEmitter<Bitmap> emitter) {
                    ClipImageView clipImageView = mDataBinding.clipImageView;
                    Drawable drawable = clipImageView.getDrawable();
                    // Requires the view to hold a BitmapDrawable, as set from the decoded file.
                    // The scale below multiplies the matrix scale by intrinsic width over bitmap
                    // width, so it gives view pixels per bitmap pixel even when the drawable is
                    // density-scaled.
                    Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                    //临时数组，存放着矩阵里9个数值
                    float[] temp = new float[9];
                    //获取当前Matrix值
                    clipImageView.mMatrix.getValues(temp);
                    //获取当前缩放值
                    float scale = temp[Matrix.MSCALE_X] * drawable.getIntrinsicWidth() / bitmap.getWidth();
                    //x方向位移
                    float transX = temp[Matrix.MTRANS_X];
                    //y方向位移
                    float transY = temp[Matrix.MTRANS_Y];
                    //裁剪的左顶点坐标
                    float clipX = Math.max(0, (-transX + clipImageView.mClipRect.left) / scale);
                    // Maps the clip rectangle into bitmap coordinates by undoing the translation
                    // and dividing by the scale, with a floor of 0. For example, clip left 100,
                    // transX -200 and scale 2 give clipX (200 + 100) / 2 = 150.
                    float clipY = Math.max(0, (-transY + clipImageView.mClipRect.top) / scale);
                    //裁剪的宽高
                    float clipWidth = clipImageView.mClipRect.width() / scale;
                    // Width and height use the same scale but are not clamped, and
                    // Bitmap.createBitmap throws if the region runs past the bitmap's edges.
                    float clipHeight = clipImageView.mClipRect.height() / scale;
                    //是否有最大尺寸
                    int maxSize = clipImageView.mMaxOutputWidth;
                    Matrix matrix = null;
                    // Shrinks the output only when a positive maximum is set and exceeded. For
                    // example, a maximum of 500 with clipWidth 1000 gives r = 0.5, so the output
                    // is 500 pixels wide and its height shrinks by the same ratio.
                    if (maxSize > 0 && clipWidth > maxSize) {
                        float r = maxSize / clipWidth;
                        matrix = new Matrix();
                        matrix.setScale(r, r);
                    }
                    // The float coordinates are truncated to whole pixels, and a non-null matrix
                    // resizes the region as it is copied.
                    Bitmap ret = Bitmap.createBitmap(bitmap, (int) clipX, (int) clipY, (int) clipWidth, (int) clipHeight, matrix, false);

                    emitter.onNext(ret);
                }

                @Override
                public void accept(Bitmap bitmap) {
                    dismissDialog();
                    // The crop goes back through the shared slot rather than the Intent, and
                    // RESULT_OK is what signals the caller to read it.
                    if (bitmap != null) {
                        setResult(Activity.RESULT_OK);
                        ImageShare.BitmapShare.INSTANCE.bitmap = bitmap;
                        onBackPressed();
                    }
                }
            });
        }
    }
}
