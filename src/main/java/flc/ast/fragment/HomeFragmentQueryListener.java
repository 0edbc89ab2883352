package flc.ast.fragment;

import flc.ast.dialog.QueryPwdDialog;

/**
 * Lets QueryPwdDialog reach the HomeFragment that showed it.
 */
public class HomeFragmentQueryListener implements QueryPwdDialog.QueryPwdListener {

    public final HomeFragment fragment;

    public HomeFragmentQueryListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
