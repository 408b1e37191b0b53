/*
 * A WebViewClient with two unrelated uses, chosen by which constructor runs and recorded in mode.
 * In mode 0, built with a Privacy_Policy screen and a ProgressDialog, link navigation stays inside
 * the WebView and the dialog shows while a page loads. In mode 1, built with a kw0 session, only
 * the handling of a dead renderer process changes. Any callback the current mode does not handle
 * falls through to the WebViewClient default.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.util.Log;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obvetra.makerposter.Acivity.Privacy_Policy;
import com.google.android.gms.internal.ads.kw0;
import com.google.android.gms.internal.ads.tw0;

/**
 * WebViewClient with two behaviours selected by an int mode:
 *   0: shouldOverrideUrlLoading shows progress dialog and loads url; onPageFinished dismisses dialog.
 *   1: onRenderProcessGone logs and handles OMID native bridge cleanup.
 */
public final class PolicyWebViewClient extends WebViewClient {

    private final int mode;
    /**
     * Typed as Object because its meaning depends on mode: the Privacy_Policy screen in mode 0 and
     * the kw0 session in mode 1.
     */
    private final Object target;
    /**
     * Holds the ProgressDialog in mode 0 and the log tag string in mode 1; each branch casts it
     * back only for its own mode.
     */
    private final Object extra;

    /**
     * Shows/dismisses a ProgressDialog while loading.
     */
    public PolicyWebViewClient(Privacy_Policy activity, ProgressDialog dialog) {
        super();
        this.mode = 0;
        this.target = activity;
        this.extra = dialog;
    }

    /**
     * OMID native bridge WebViewClient.
     */
    public PolicyWebViewClient(kw0 bridgeSession) {
        super();
        this.mode = 1;
        this.target = bridgeSession;
        this.extra = "OMID NativeBridge WebViewClient";
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        switch (mode) {
            case 0: {
                ProgressDialog dialog = (ProgressDialog) extra;
                // Shown on each navigation and paired with the dismiss in onPageFinished.
                dialog.show();
                // Loading the URL here and returning true keeps navigation in this WebView instead
                // of handing the link to another app.
                view.loadUrl(url);
                return true;
            }
            default:
                return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        switch (mode) {
            case 0: {
                ProgressDialog dialog = (ProgressDialog) extra;
                // The dismiss runs for every finished page, including the first one loaded before
                // any link was tapped.
                dialog.dismiss();
                break;
            }
            default:
                super.onPageFinished(view, url);
        }
    }

    @Override
    public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        switch (mode) {
            case 1: {
                kw0 bridgeSession = (kw0) this.target;
                Log.w((String) this.extra, "WebView renderer gone: " + renderProcessGoneDetail.toString());
                // This is a reference comparison: only when the object returned by the session's
                // a() is this same dead WebView is it torn down. Other WebViews get the default
                // handling.
                if (bridgeSession.a() == webView) {
                    Log.w((String) this.extra, "Deallocating the Native bridge as it is unusable. No further events will be generated for this session.");
                    // Field a is replaced with a new tw0 built from null before the WebView is
                    // destroyed. Returning true tells the system the crash was handled, so the app
                    // process keeps running.
                    bridgeSession.a = new tw0(null);
                    webView.destroy();
                    return true;
                }
                return super.onRenderProcessGone(webView, renderProcessGoneDetail);
            }
            default:
                // Mode 0 uses the default, which returns false and lets the system end the app
                // when the renderer dies.
                return super.onRenderProcessGone(webView, renderProcessGoneDetail);
        }
    }
}
