/*
 * Closes the ShareDialog when back is clicked. When share is clicked, it passes Texts.blankD
 * followed by the current text of AndroidLauncher.shareContent to AndroidLauncher.share, then
 * closes the dialog. Closing goes through remove(), which makes ShareDialog report the hide to the
 * launcher.
 */
package cn.tordarel.game.actors;

import cn.tordarel.game.AndroidLauncher;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class ShareDialogListener extends ClickListener {
    final ShareDialog owner;

    ShareDialogListener(ShareDialog dialog) {
        owner = dialog;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        Actor listenerActor = event.getListenerActor();
        if(listenerActor == owner.backButton) {
            owner.remove();
        } else if(listenerActor == owner.shareButton) {
            // 默认分享内容
            String defaultShareContent = AndroidLauncher.shareContent.getText();
            AndroidLauncher.share(Texts.blankD + defaultShareContent);
            owner.remove(); // 关闭分享窗口
        }
    }
}
