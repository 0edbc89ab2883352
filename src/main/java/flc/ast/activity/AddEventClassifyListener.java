package flc.ast.activity;

import flc.ast.dialog.MemoClassifyDialog;

/**
 * Lets MemoClassifyDialog write the chosen category into its AddEventActivity.
 */
public class AddEventClassifyListener implements MemoClassifyDialog.MemoClassifyListener {

    public final AddEventActivity activity;

    public AddEventClassifyListener(AddEventActivity activity) {
        this.activity = activity;
    }
}
