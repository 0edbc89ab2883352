/*
 * Generates random passwords from the character groups the user switches on and keeps a history of
 * them in shared preferences. initView wires the toggles, the length SeekBar and the buttons.
 * onClick flips the group flags and their icons, and onClickCallback opens the record screen or
 * calls createPassword. createPassword picks one combined character array for the current flags,
 * and setPassText draws mLength entries from it, shows the result and persists the history.
 * initData reloads that history from storage on each onResume.
 */
package flc.ast.fragment;

import android.view.View;
import android.widget.SeekBar;

import util.ArrayUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import util.JsonUtils;
import util.SpUtils;

import com.blankj.utilcode.util.ToastUtils;

import com.google.gson.reflect.TypeToken;

import flc.ast.ImageShare;
import flc.ast.activity.RecordActivity;
import flc.ast.databinding.FragmentPassBinding;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

import weifi.wanneng.qiaoyu.R;

public class PassFragment extends BaseNoModelFragment<FragmentPassBinding> {
    // Character sets in use: numbers, upper case, lower case, symbols
    private boolean hasNumber = true;
    private boolean hasUpper = false;
    private boolean hasLower = false;
    private boolean hasSymbol = false;
    /**
     * Number of entries drawn per password, set straight from the SeekBar progress; a value of 0
     * produces an empty password, which is still appended and saved.
     */
    private Integer mLength = 10;

    /**
     * In-memory copy of the saved password history, created in initView; each generation appends
     * to it and the whole list is then written back under "password".
     */
    private List<String> mPassList;

    /**
     * Each branch tests all four flags, so at most one matches the current combination and selects
     * the character pool; if none matches, nothing is generated or saved. Example: numbers and
     * upper case on, the others off, matches the numbers-plus-upper branch and draws from both
     * arrays joined.
     */
    private void createPassword() {
        if (hasNumber && !hasUpper && !hasLower && !hasSymbol) {
            setPassText(ImageShare.NUMBERS);
        } else if (hasUpper && !hasNumber && !hasLower && !hasSymbol) {
            setPassText(ImageShare.UPPER);
        } else if (hasLower && !hasNumber && !hasUpper && !hasSymbol) {
            setPassText(ImageShare.LOWER);
        } else if (hasSymbol && !hasNumber && !hasUpper && !hasLower) {
            setPassText(ImageShare.SYMBOLS);
        } else if (hasNumber && hasUpper && !hasLower && !hasSymbol) {
            setPassText(ArrayUtils.concat(ImageShare.NUMBERS, ImageShare.UPPER));
        } else if (hasNumber && hasLower && !hasUpper && !hasSymbol) {
            setPassText(ArrayUtils.concat(ImageShare.NUMBERS, ImageShare.LOWER));
        } else if (hasNumber && hasSymbol && !hasUpper && !hasLower) {
            setPassText(ArrayUtils.concat(ImageShare.NUMBERS, ImageShare.SYMBOLS));
        } else if (hasNumber && hasUpper && hasLower && !hasSymbol) {
            // Every entry of a joined array is equally likely, so a larger group supplies more
            // characters on average.
            setPassText(ArrayUtils.concat(ArrayUtils.concat(ImageShare.NUMBERS, ImageShare.LOWER), ImageShare.UPPER));
        } else if (hasNumber && hasUpper && hasSymbol && !hasLower) {
            setPassText(ArrayUtils.concat(ArrayUtils.concat(ImageShare.NUMBERS, ImageShare.UPPER), ImageShare.SYMBOLS));
        } else if (hasNumber && hasLower && hasSymbol && !hasUpper) {
            setPassText(ArrayUtils.concat(ArrayUtils.concat(ImageShare.NUMBERS, ImageShare.LOWER), ImageShare.SYMBOLS));
        } else if (hasUpper && hasLower && !hasNumber && !hasSymbol) {
            setPassText(ArrayUtils.concat(ImageShare.UPPER, ImageShare.LOWER));
        } else if (hasUpper && hasSymbol && !hasNumber && !hasLower) {
            setPassText(ArrayUtils.concat(ImageShare.UPPER, ImageShare.SYMBOLS));
        } else if (hasUpper && hasLower && hasSymbol && !hasNumber) {
            setPassText(ArrayUtils.concat(ArrayUtils.concat(ImageShare.UPPER, ImageShare.LOWER), ImageShare.SYMBOLS));
        } else if (hasLower && hasSymbol && !hasNumber && !hasUpper) {
            setPassText(ArrayUtils.concat(ImageShare.LOWER, ImageShare.SYMBOLS));
        } else if (hasNumber && hasUpper && hasLower && hasSymbol) {
            setPassText(ArrayUtils.concat(ArrayUtils.concat(ImageShare.UPPER, ImageShare.LOWER), ArrayUtils.concat(ImageShare.NUMBERS, ImageShare.SYMBOLS)));
        }
    }

    /**
     * Draws mLength entries uniformly and with replacement using SecureRandom, so entries can
     * repeat. Example: with mLength 10 and a 10-entry array, each of the ten draws picks an index
     * from 0 to 9.
     */
    private void setPassText(String[] array) {
        SecureRandom random = new SecureRandom();
        String text = "";
        for (int i = 0; i < mLength; i++) {
            text = text + array[random.nextInt(array.length)];
        }
        mDataBinding.tvPassword.setText(text);
        mPassList.add(text);
        // The whole history list, not only the new entry, replaces the stored JSON value.
        SpUtils.getInstance().sp.edit().putString("password", JsonUtils.toJson(mPassList)).apply();
    }

    @Override
    public void initData() {
        // Clearing first keeps repeated calls from onResume from duplicating entries.
        mPassList.clear();
        String password = SpUtils.getInstance().sp.getString("password", "");
        List<String> passList = JsonUtils.fromJson(password, new TypeToken<List<String>>() {
        }.getType());
        // A null or empty parse result leaves the history empty.
        if (passList != null && passList.size() != 0) {
            mPassList.addAll(passList);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The history may have been cleared in RecordActivity meanwhile.
        initData();
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_pass;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.eventContainer);
        mPassList = new ArrayList<>();
        mDataBinding.ivNumberSelector.setOnClickListener(this);
        mDataBinding.ivUpperSelector.setOnClickListener(this);
        mDataBinding.ivLowerSelector.setOnClickListener(this);
        mDataBinding.ivCharacterSelector.setOnClickListener(this);
        mDataBinding.ivCreate.setOnClickListener(this);
        mDataBinding.ivRecord.setOnClickListener(this);
        mDataBinding.tvCopy.setOnClickListener(this);
        mDataBinding.sbLength.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mLength = progress;
                mDataBinding.tvLength.setText(progress + "\u4f4d");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivNumberSelector:
                // hasNumber is not changed here, so digits stay in the pool.
                ToastUtils.showShort(R.string.least_number);
                break;
            case R.id.tvCopy:
                // Copies only when the trimmed text is non-empty, as before any password has been
                // generated.
                if (!mDataBinding.tvPassword.getText().toString().trim().equals("")) {
                    ClipboardUtils.copyText(mDataBinding.tvPassword.getText().toString().trim());
                    ToastUtils.showShort(getString(R.string.copy_success));
                }
                break;
            case R.id.ivUpperSelector:
                // Each toggle flips its flag and mirrors it in the icon's selected state, which is
                // what createPassword later reads.
                if (hasUpper) {
                    hasUpper = false;
                    mDataBinding.ivUpperSelector.setSelected(false);
                } else {
                    hasUpper = true;
                    mDataBinding.ivUpperSelector.setSelected(true);
                }
                break;
            case R.id.ivLowerSelector:
                if (hasLower) {
                    hasLower = false;
                    mDataBinding.ivLowerSelector.setSelected(false);
                } else {
                    hasLower = true;
                    mDataBinding.ivLowerSelector.setSelected(true);
                }
                break;
            case R.id.ivCharacterSelector:
                if (hasSymbol) {
                    hasSymbol = false;
                    mDataBinding.ivCharacterSelector.setSelected(false);
                } else {
                    hasSymbol = true;
                    mDataBinding.ivCharacterSelector.setSelected(true);
                }
                break;
            default:
                // Ids not handled here, including the create and record buttons, go to the base
                // class handler.
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivRecord:
                startActivity(RecordActivity.class);
                break;
            case R.id.ivCreate:
                // Uses the flags and length as they are at the moment of the tap.
                createPassword();
                break;
        }
    }
}
