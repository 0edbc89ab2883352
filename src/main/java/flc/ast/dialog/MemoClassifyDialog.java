/*
 * Bottom dialog listing six fixed memo categories, each an icon and a title, from which the user
 * picks one. initView builds the list and the adapter. A tap moves the single selection by
 * clearing the previously chosen row and marking the new one. Confirm copies the chosen category's
 * name into the host activity's tvClassify text view and then dismisses the dialog held in that
 * activity. The activity is reached by casting the listener to AddEventClassifyListener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.ast.activity.AddEventClassifyListener;
import flc.ast.adapter.MemoClassifyAdapter;
import flc.ast.databinding.DialogClassifyStyleBinding;

import java.util.ArrayList;
import java.util.List;

import bean.MemoClassifyBean;

import stark.common.basic.base.BaseSmartDialog;

import weifi.wanneng.qiaoyu.R;

public class MemoClassifyDialog extends BaseSmartDialog<DialogClassifyStyleBinding> implements View.OnClickListener {

    private List<MemoClassifyBean> mMemoClassifyBeanList;

    private MemoClassifyAdapter mMemoClassifyAdapter;

    /**
     * Index of the row last marked chosen. It starts at 0 though nothing is chosen yet, so the
     * first tap clears row 0, which is already false, and marks the tapped row.
     */
    private int mCurPos = 0;

    /**
     * Stays null until a row is tapped, which is what makes confirm refuse before a choice.
     */
    private MemoClassifyBean mMemoClassifyBean;

    private MemoClassifyListener listener;

    public MemoClassifyDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_classify_style;
    }

    @Override
    public void initView(View v) {
        mMemoClassifyBeanList = new ArrayList<>();
        mMemoClassifyAdapter = new MemoClassifyAdapter();
        mDataBinding.memoList.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.memoList.setAdapter(mMemoClassifyAdapter);

        mDataBinding.cancelIcon.setOnClickListener(this);
        mDataBinding.confirmIcon.setOnClickListener(this);

        mMemoClassifyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single-choice swap: tapping row 3 sets it true with mCurPos 3. Tapping row 1
                // next clears row 3, sets row 1 and moves mCurPos to 1. Tapping the same row twice
                // clears then resets it, leaving it chosen.
                mMemoClassifyAdapter.getItem(mCurPos).isChoose = false;
                mMemoClassifyAdapter.getItem(position).isChoose = true;
                mCurPos = position;
                mMemoClassifyBean = mMemoClassifyAdapter.getItem(position);
                // Refreshes every row so both the cleared and the new selection redraw.
                mMemoClassifyAdapter.notifyDataSetChanged();
            }
        });

        getMemoClassifyData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivClassifyCancel:
                dismiss();
                break;
            case R.id.ivClassifyConfirm:
                // A missing choice and a missing listener both get the same please-choose toast,
                // and the dialog stays open.
                if (mMemoClassifyBean == null || listener == null) {
                    ToastUtils.showShort(StringUtils.getString(R.string.please_first_choose));
                    return;
                }
                AddEventClassifyListener addEventClassifyListener = (AddEventClassifyListener) listener;
                // The name is read through the activity's mMemoClassifyDialog field, so the text
                // shown is whichever bean that dialog holds.
                addEventClassifyListener.activity.mDataBinding.tvClassify.setText(addEventClassifyListener.activity.mMemoClassifyDialog.getMemoClassifyBean().name);
                addEventClassifyListener.activity.mMemoClassifyDialog.dismiss();
                break;
        }
    }

    /**
     * Returns null until the user has tapped a category.
     */
    public MemoClassifyBean getMemoClassifyBean() {
        return mMemoClassifyBean;
    }

    /**
     * Each entry starts unchosen; setList hands the six-item list to the adapter in this order.
     */
    private void getMemoClassifyData() {
        mMemoClassifyBeanList.add(new MemoClassifyBean(R.drawable.aagz, StringUtils.getString(R.string.memo_title_2), false));
        mMemoClassifyBeanList.add(new MemoClassifyBean(R.drawable.aash, StringUtils.getString(R.string.memo_title_3), false));
        mMemoClassifyBeanList.add(new MemoClassifyBean(R.drawable.aaxx, StringUtils.getString(R.string.memo_title_4), false));
        mMemoClassifyBeanList.add(new MemoClassifyBean(R.drawable.aasr, StringUtils.getString(R.string.memo_title_5), false));
        mMemoClassifyBeanList.add(new MemoClassifyBean(R.drawable.aagr, StringUtils.getString(R.string.memo_title_6), false));
        mMemoClassifyBeanList.add(new MemoClassifyBean(R.drawable.aaqt, StringUtils.getString(R.string.memo_title_7), false));
        mMemoClassifyAdapter.setList(mMemoClassifyBeanList);
    }

    public void setListener(MemoClassifyListener memoClassifyListener) {
        this.listener = memoClassifyListener;
    }

    public interface MemoClassifyListener {

    }
}
