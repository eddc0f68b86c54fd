/*
 * Turns a click on a toolbar transport button into a call on the media session controller, chosen
 * by kind. Kind 0 picks between two calls by whether the controller's c() state equals 3. Kind 1
 * and every other value each make one fixed call. All three branches then pass the toolbar's
 * Context to the same static helper with null, true and 2.
 */
package app.browser;

import android.content.Context;
import android.view.View;

import net.gartanix.foldplay.navigation.MainMusicToolbar;
import net.gartanix.foldplay.playback.service.PlaybackService;

public final class ControllerClickListener implements View.OnClickListener {
    public final int kind; // 0 = play/pause toggle, otherwise a single transport action
    public final android.support.v4.media.session.u_2 controller;
    public final MainMusicToolbar toolbar;

    /**
     * kind is stored as given and read on every click; any value other than 0 and 1 takes the
     * default branch rather than failing.
     */
    public ControllerClickListener(android.support.v4.media.session.u_2 controller, MainMusicToolbar toolbar, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.toolbar = toolbar;
    }

    @Override
    public final void onClick(View view) {
        MainMusicToolbar toolbar = this.toolbar;
        android.support.v4.media.session.u_2 controller = this.controller;
        switch (this.kind) {
            case 0: {
                int flag = MainMusicToolbar.defaultFlag;
                T2.Intrinsics.f("$controller", controller);
                T2.Intrinsics.f("this$0", toolbar);
                // When getState() returns 3 the a() call on b() runs, and any other state runs the
                // b() call, so one button toggles from the controller's reported state without a
                // flag of its own.
                if (controller.a.c().getState() == 3) {
                    controller.a.b().a();
                } else {
                    controller.a.b().b();
                }
                kotlin.Lazy handle = PlaybackService.Companion;
                Context context = toolbar.getContext();
                T2.Intrinsics.e("getContext(...)", context);
                d0.l_2.F(context, null, true, 2);
                return;
            }
            case 1: {
                int flag2 = MainMusicToolbar.defaultFlag;
                T2.Intrinsics.f("$controller", controller);
                T2.Intrinsics.f("this$0", toolbar);
                controller.a.b().f();
                kotlin.Lazy handle2 = PlaybackService.Companion;
                Context context2 = toolbar.getContext();
                T2.Intrinsics.e("getContext(...)", context2);
                d0.l_2.F(context2, null, true, 2);
                return;
            }
            default: {
                int flag3 = MainMusicToolbar.defaultFlag;
                T2.Intrinsics.f("$controller", controller);
                T2.Intrinsics.f("this$0", toolbar);
                controller.a.b().g();
                kotlin.Lazy handle3 = PlaybackService.Companion;
                Context context3 = toolbar.getContext();
                T2.Intrinsics.e("getContext(...)", context3);
                d0.l_2.F(context3, null, true, 2);
                return;
            }
        }
    }
}
