/*
 * UsedRewardDialogBaseFragment.inject() casts its generated component to this to inject the
 * dialog.
 */
package com.briretia.paylater.moudle.stylewebview.vocher;

public interface UsedRewardDialogInjector {

    void injectUsedRewardDialog(UsedRewardDialog usedRewardDialog);

}
