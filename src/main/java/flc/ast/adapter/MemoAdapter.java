/*
 * Lists memo entries through a multi-provider adapter with two providers: an empty-state provider
 * and a memo-row provider. Each memo row shows its title, date, time with weekday, a pin mark when
 * top is set, an optional note row, and a category icon chosen by matching the category string.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import weifi.wanneng.qiaoyu.R;

public class MemoAdapter extends StkProviderMultiAdapter<bean.MemoBean> {
    public MemoAdapter() {
        addItemProvider(new StkEmptyProvider<>(169));
        addItemProvider(new MemoProvider());
    }

    public class MemoProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            // The adapter routes items of type 1 to this provider.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_rv_memo_style;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            bean.MemoBean memoBean = ((bean.MemoBean) data);
            helper.setText(R.id.tvTitle, memoBean.title);
            // dateTime is read at fixed offsets: characters 0 to 10 give the date and 12 to 16
            // give the time. A value shorter than 17 characters makes substring throw.
            helper.setText(R.id.tvDate, memoBean.dateTime.substring(0, 11));
            String time = memoBean.dateTime.substring(12, 17);
            // INVISIBLE keeps the pin's space in the row. Setting it in both branches resets
            // recycled rows.
            if (memoBean.top) {
                helper.getView(R.id.ivTop).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.ivTop).setVisibility(View.INVISIBLE);
            }
            helper.setText(R.id.tvTime, time + " " + memoBean.week);
            // memo must not be null. An empty note hides the whole note row instead of showing the
            // label with nothing after it.
            if (!memoBean.memo.equals("")) {
                helper.setText(R.id.tvMemo, "备注：" + memoBean.memo);
                helper.getView(R.id.llMemo).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.llMemo).setVisibility(View.GONE);
            }
            ImageView ivClassify = helper.getView(R.id.ivClassify);
            // The icon is made visible first because the default case may have hidden it on a
            // recycled row.
            ivClassify.setVisibility(View.VISIBLE);
            // Only exact matches on these six category strings get an icon. Any other value,
            // including an empty one, hides the icon but keeps its space.
            switch (memoBean.classify) {
                case "工作":
                    ivClassify.setImageResource(R.drawable.aagzy);
                    break;
                case "学习":
                    ivClassify.setImageResource(R.drawable.aaxxy);
                    break;
                case "个人":
                    ivClassify.setImageResource(R.drawable.aagry);
                    break;
                case "生活":
                    ivClassify.setImageResource(R.drawable.aashy);
                    break;
                case "生日":
                    ivClassify.setImageResource(R.drawable.aashengri);
                    break;
                case "其他":
                    ivClassify.setImageResource(R.drawable.aaqtyy);
                    break;
                default:
                    ivClassify.setVisibility(View.INVISIBLE);
                    break;
            }
        }
    }

}
