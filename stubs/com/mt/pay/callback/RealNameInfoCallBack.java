// Stand-in for the payment SDK's real-name query callback.
package com.mt.pay.callback;

public interface RealNameInfoCallBack {

    void onGetRealNameInfoSuccess(boolean isReal, int type);

    void onGetRealNameInfoFailed(String msg);
}
