package flc.ast.activity;

import flc.ast.dialog.DeleteMemoDialog;

/**
 * Lets DeleteMemoDialog reach the AddEventActivity whose memo it deletes.
 */
public class AddEventDeleteMemoListener implements DeleteMemoDialog.DeleteMemoListener {

    public final AddEventActivity activity;

    public AddEventDeleteMemoListener(AddEventActivity activity) {
        this.activity = activity;
    }
}
