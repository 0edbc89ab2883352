/*
 * Gives each screen one setup sequence and one click path. A subclass names its layout and fills
 * two hooks; the base class inflates and shows the layout, then sends clicks to callbacks the
 * subclass can override. It also keeps at most one blocking message dialog at a time.
 */
package flc.ast;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * The app's base activity: binds the layout of onCreate() with the binding of its type argument,
 * runs initView then initData, and routes clicks to onClickCallback and onItemClickCallback.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends AppCompatActivity
        implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {

    public DB mDataBinding;
    protected Context mContext;
    private Dialog mLoadingDialog;

    /**
     * Returns the layout resource id to inflate. It overloads the lifecycle onCreate(Bundle) by
     * taking no parameters.
     */
    protected abstract int onCreate();

    protected abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Inflates with no parent view. The binding and mContext are both set before initView and
        // then initData run, in that order.
        mDataBinding = ViewDataBinding.inflate(this, getLayoutInflater(), onCreate(), null);
        setContentView(mDataBinding.getRoot());
        initView();
        initData();
    }

    /** Draws the page under a transparent status bar, with the title bar below it. */
    protected void getStartEvent1(View titleBar) {
        BarUtils.transparentStatusBar(this);
        BarUtils.addMarginTopEqualStatusBarHeight(titleBar);
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    protected void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Child clicks reach the same callback as whole-item clicks, so a subclass tells them
        // apart only by the view passed in.
        onItemClickCallback(adapter, view, position);
    }

    protected void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    public void showDialog(String text) {
        // Any earlier dialog is dismissed first, so mLoadingDialog holds at most one. The back key
        // and outside taps do not close the new dialog.
        dismissDialog();
        mLoadingDialog = new AlertDialog.Builder(this).setMessage(text).setCancelable(false).show();
    }

    public void dismissDialog() {
        // Does nothing when no dialog is showing. Clearing the field lets later calls see that.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    protected void startActivity(Class<? extends Activity> activityClass) {
        startActivity(new Intent(mContext, activityClass));
    }
}
