package flc.ast.fragment;

import flc.ast.dialog.DeleteHintDialog;

/**
 * Lets DeleteHintDialog reach the HomeFragment whose account it deletes.
 */
public class HomeFragmentDeleteListener implements DeleteHintDialog.DeleteHintListener {

    public final HomeFragment fragment;

    public HomeFragmentDeleteListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
