/*
 * Shows a local HTML page in a web view inside a pull-to-refresh layout, with the web view wrapped
 * by a JSBridge. initData builds the bridge with a load callback that stops the spinner and clears
 * the loading flag, then loads the start route. Pulls made before that first load finishes only
 * show a toast, and later pulls reload the page.
 */
package com.elvotec.carautomobile.ui.fragment;

import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.h5.JSBridge;
import com.elvotec.carautomobile.h5.SimpleWebLoadCallback;
import com.elvotec.carautomobile.utils.ToastUtils;
import com.vs.library.base.BaseMvpFragment;

public class ServiceFragment extends BaseMvpFragment<ServicePresenter> {

  @BindView(R.id.swipeLayout)
  SwipeRefreshLayout mSwipeRefreshLayout;
  @BindView(R.id.webview)
  public WebView mWebView;
  @BindView(R.id.layout_service_container)
  ViewGroup container;

  private JSBridge mBridge;//js通信

  /**
   * Starts true so pulls are refused until the load callback sets it to false; nothing here sets
   * it back to true.
   */
  private boolean loading = true;


  @Override
  public int setContentLayout() {
    return R.layout.fragment_service;
  }

  @Override
  public void initData() {
    initView();
  }

  private void initView() {
    // Top padding equal to the status bar height keeps the page content below the status bar.
    getView().setPadding(0, ImmersionBar.getStatusBarHeight(getActivity()), 0, 0);
    mBridge = new JSBridge(getActivity(), mWebView, new SimpleWebLoadCallback() {
      @Override
      public void onLoadComplete() {
        mSwipeRefreshLayout.setRefreshing(false);
        loading=false;
      }
    },"file:///android_asset/jiayou/index.html");
    mSwipeRefreshLayout.setOnRefreshListener(() -> {
      if (loading){
        ToastUtils.showToast(getActivity(),"加载中请稍后");
        return;
      }
      mWebView.reload();
    });
    mBridge.loadUrl("#/", "");
  }

  @Override
  public void lazyLoad() {
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Destroying the web view with the fragment releases it once the fragment is gone.
    if (mWebView != null) {
      mWebView.destroy();
    }
  }
}
