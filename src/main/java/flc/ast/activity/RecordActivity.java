/*
 * Lists the saved password strings from shared preferences, each row with a copy button, or shows
 * a placeholder image when none are stored. initView builds the list and the adapter, so it must
 * run before initData. initData reads the "password" entry as a JSON array of strings and fills
 * the adapter. The clear action opens a DeleteAllHintDialog only when there is data.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClipboardUtils;
import util.JsonUtils;
import util.SpUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.PwdRecordAdapter;
import flc.ast.databinding.ActivityRecordBinding;
import flc.ast.dialog.DeleteAllHintDialog;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

import weifi.wanneng.qiaoyu.R;

public class RecordActivity extends BaseAc<ActivityRecordBinding> {

    private PwdRecordAdapter mPwdRecordAdapter;
    private List<String> mPassList;
    public DeleteAllHintDialog mDeleteAllHintDialog;

    @Override
    public int onCreate() {
        return R.layout.activity_record;
    }

    @Override
    public void initData() {
        // Clearing first means a repeated load replaces the entries instead of appending
        // duplicates.
        mPassList.clear();
        String passData = SpUtils.getInstance().sp.getString("password", "");
        List<String> list = JsonUtils.fromJson(passData, new TypeToken<List<String>>() {}.getType());
        // A null or empty list hides the RecyclerView and shows the ivSave placeholder instead.
        if (list == null || list.size() == 0) {
            mDataBinding.rvRecord.setVisibility(View.GONE);
            mDataBinding.ivSave.setVisibility(View.VISIBLE);
        } else {
            mPassList.addAll(list);
            mPwdRecordAdapter.setList(mPassList);
            mDataBinding.rvRecord.setVisibility(View.VISIBLE);
            mDataBinding.ivSave.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        //状态栏
        getStartEvent1(mDataBinding.rlContainer);
        mPassList = new ArrayList<>();

        //RecyclerView
        mDataBinding.rvRecord.setLayoutManager(new LinearLayoutManager(this));
        mPwdRecordAdapter = new PwdRecordAdapter();
        mDataBinding.rvRecord.setAdapter(mPwdRecordAdapter);
        // Only taps on tvCopy inside a row are reported to the child-click listener, along with
        // the row position.
        mPwdRecordAdapter.addChildClickViewIds(R.id.tvCopy);
        mPwdRecordAdapter.setOnItemChildClickListener(this);

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivAdd.setOnClickListener(this);

        // The dialog is built once here and reused for every clear request.
        mDeleteAllHintDialog = new DeleteAllHintDialog(mContext);
        mDeleteAllHintDialog.setListener(new RecordActivityDeleteAllListener(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivClear:
                // With nothing stored, a toast is shown and the dialog stays closed.
                if (mPassList == null || mPassList.size() == 0) {
                    ToastUtils.showShort(getString(R.string.not_data_modify));
                    return;
                }
                mDeleteAllHintDialog.show();
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.tvCopy){
            // Puts the string of the tapped row on the system clipboard as plain text.
            ClipboardUtils.copyText(mPwdRecordAdapter.getItem(position));
            ToastUtils.showShort(R.string.copy_success);
        }
    }

}
