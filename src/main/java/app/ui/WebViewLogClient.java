/*
 * WebViewClient whose four overrides each pass every argument with its parameter name to r6.h_2.e
 * and then return, calling no superclass method.
 */
package app.ui;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebViewLogClient extends WebViewClient {
    /**
     * Receives the finished page's URL, which is passed on and not stored.
     */
    @Override
    public final void onPageFinished(WebView view, String str) {
        r6.h_2.e("view", view);
        r6.h_2.e("url", str);
    }

    /**
     * Resource errors arrive with the request, which is passed on together with the error.
     */
    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest,
                                      WebResourceError webResourceError) {
        r6.h_2.e("view", webView);
        r6.h_2.e("request", webResourceRequest);
        r6.h_2.e("error", webResourceError);
    }

    /**
     * HTTP errors arrive with the response, which is passed on like the other arguments and then
     * ignored.
     */
    @Override
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest,
                                          WebResourceResponse webResourceResponse) {
        r6.h_2.e("view", webView);
        r6.h_2.e("request", webResourceRequest);
        r6.h_2.e("errorResponse", webResourceResponse);
    }

    /**
     * The handler and error are passed on like the other arguments, and no method is called on
     * either one.
     */
    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler,
                                         SslError sslError) {
        r6.h_2.e("view", webView);
        r6.h_2.e("handler", sslErrorHandler);
        r6.h_2.e("error", sslError);
    }
}
