/*
 * Forwards install-state changes from the update manager to MainActivity: a downloaded update
 * shows the restart snackbar, and an installed update hands this listener back to the update
 * manager through its e method.
 */
package com.veldavia.chatassistantapp.activities;

import u8.c_2;

public final class MainActivityListener implements u8.b_2 {
    public final MainActivity activity;

    public MainActivityListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    // Install status 11: update downloaded, 4: update installed
    @Override
    public final void a(c_2 state) {
        if (state.c() == 11) {
            this.activity.showUpdateSnackbar();
        } else if (state.c() == 4) {
            this.activity.getAppUpdateManager().e(this);
        }
    }
}
