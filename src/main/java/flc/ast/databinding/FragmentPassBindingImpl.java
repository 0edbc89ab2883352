/*
 * Binds a scrolling fragment layout with twelve exposed child views. The id table assigns slots 1
 * to 12, and mapBindings fills a 13-slot array with the root StkNestedScrollView at slot 0. The
 * constructor casts each slot to its view type and hands them to FragmentPassBinding, then tags
 * the root and requests a rebind. With no variables, rebinding only resets dirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRelativeLayout;

import weifi.wanneng.qiaoyu.R;

public class FragmentPassBindingImpl extends FragmentPassBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap;

    static {
        // rl_container is resolved from the library's R class rather than the app's.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.ivTitle, 1);
        viewIndexMap.put(R.id.ivRecord, 2);
        viewIndexMap.put(R.id.tvResult, 3);
        viewIndexMap.put(R.id.tvCopy, 4);
        viewIndexMap.put(R.id.sbSize, 5);
        viewIndexMap.put(R.id.tvLength, 6);
        viewIndexMap.put(R.id.ivNumberSelector, 7);
        viewIndexMap.put(R.id.ivUpperSelector, 8);
        viewIndexMap.put(R.id.ivLowerSelector, 9);
        viewIndexMap.put(R.id.ivCharacterSelector, 10);
        viewIndexMap.put(R.id.ivCreate, 11);
        viewIndexMap.put(stark.common.basic.R.id.rl_container, 12);
    }

    public long dirtyFlags = -1L;

    public FragmentPassBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        Object[] map = mapBindings(bindings, root, 13, null, viewIndexMap);
        // Arguments run alphabetically by id, not by slot: ivCharacterSelector 10, ivCreate 11,
        // ivLowerSelector 9, ivNumberSelector 7, ivRecord 2, ivTitle 1, ivUpperSelector 8,
        // rl_container 12, sbSize 5, tvCopy 4, tvLength 6, tvResult 3. tvResult is cast to
        // EditText, so the layout must declare it as one.
        super(bindings, root, 0, (ImageView) map[10], (ImageView) map[11], (ImageView) map[9], (ImageView) map[7], (ImageView) map[2], (ImageView) map[1], (ImageView) map[8], (StkRelativeLayout) map[12], (SeekBar) map[5], (StkTextView) map[4], (TextView) map[6], (EditText) map[3]);
        StkNestedScrollView nsvRoot = (StkNestedScrollView) map[0];
        nsvRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // requestRebind schedules executeBindings instead of running it now, so
            // hasPendingBindings stays true until that run.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
