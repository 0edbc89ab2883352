package flc.ast.activity;

import flc.ast.dialog.DeleteAllHintDialog;

/**
 * Lets DeleteAllHintDialog reach the RecordActivity whose history it clears.
 */
public class RecordActivityDeleteAllListener implements DeleteAllHintDialog.DeleteAllHintListener {

    public final RecordActivity activity;

    public RecordActivityDeleteAllListener(RecordActivity activity) {
        this.activity = activity;
    }
}
