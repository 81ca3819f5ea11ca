/*
 * Retrofit callback that turns a String response into calls on optional listeners for success,
 * error, failure and request end, and also stops the shared AppLoader. On an HTTP success, the
 * success listener's mType decides how the body is handed over: as raw text for null, String or
 * Object, as a RestResult parsed with Gson, or as an object parsed from the code/msg/data
 * envelope. A non-zero envelope code goes to the error listener and shows a toast instead of
 * calling success. After any non-null response, and after any failure, the request-end listener
 * runs, and the loader is stopped if a loader style was given.
 */
package vch.lib.core.net.callback;

import android.util.Log;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vch.lib.core.app.AppCore;
import vch.lib.core.net.common.ClassUtils;
import vch.lib.core.net.common.Constant;
import vch.lib.core.net.common.RException;
import vch.lib.core.net.common.RestResult;
import vch.lib.core.ui.loader.AppLoader;
import vch.lib.core.ui.loader.LoaderStyle;
import vch.lib.core.util.appUtils.AppToast;

public class RequestCallbacks implements Callback<String> {

    /**
     * Any listener may be null and every use below is null-checked; LOADERSTYLE is only tested for
     * null, to decide whether to stop AppLoader.
     */
    private final IRequest IREQUEST;
    private final ISuccess ISUCCESS;
    private final IError IERROR;
    private final IFailure IFAILURE;
    private final LoaderStyle LOADERSTYLE;

    public RequestCallbacks(IRequest irequest, ISuccess isuccess, IError ierror, IFailure ifailure, LoaderStyle loaderStyle) {
        IREQUEST = irequest;
        ISUCCESS = isuccess;
        IERROR = ierror;
        IFAILURE = ifailure;
        LOADERSTYLE = loaderStyle;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResponse(Call<String> call, Response<String> response) {

        // A null response returns before the request-end and loader-stop steps at the bottom of
        // this method.
        if (response == null) {
            return;
        }
        Log.d("http_respon===", response.body() != null ? response.body() : "接口未响应");
        if (response.isSuccessful()) {
            // Listeners are notified only when Retrofit reports the call as executed, but the end
            // steps still run either way.
            if (call.isExecuted()) {
                if (ISUCCESS != null) {
                    // Null, String and Object types all receive the body text unparsed.
                    if (ISUCCESS.mType == null) {
                        ISUCCESS.onSuccess(response.body());
                    } else if (ISUCCESS.mType == String.class) {
                        ISUCCESS.onSuccess(response.body());
                    } else if (ISUCCESS.mType == Object.class) {
                        ISUCCESS.onSuccess(response.body());
                    } else {
                        try {
                            // A RestResult is parsed whole by Gson, and the whole result object,
                            // not just its data, reaches onSuccess when the code equals
                            // SERVER_CODE_SUCCESS (0).
                            if (ClassUtils.getClass(ISUCCESS.mType) == RestResult.class) {
                                Object result = new Gson().fromJson(response.body(), ISUCCESS.mType);
                                if (result != null) {
                                    int code = ((RestResult) result).getCode();
                                    Object data = ((RestResult) result).getData();
                                    if (code != Constant.SERVER_CODE_SUCCESS) {
                                        // Code 501 also calls AppCore.setLauncher(false) before
                                        // the error is reported with an empty message and the
                                        // envelope's data.
                                        if (code == 501)
                                            AppCore.setLauncher(false);
                                        if (IERROR != null) {
                                            IERROR.onError(new RException(code + ""
                                                    , "", data));
                                        }
                                        // Only this one fixed message text is kept from showing a
                                        // toast; every other server message is shown.
                                        if(!"您还没提交认证申请".equals(((RestResult) result).getMsg())){
                                            AppToast.show(((RestResult) result).getMsg());
                                        }
                                    } else {
                                        ISUCCESS.onSuccess(result);
                                    }
                                }
                            } else {
                                // Other types use the generic envelope with keys from Constant,
                                // and only data is converted to mType. For example, with
                                // {"code":0,"data":{"id":1}}, optString gives the text {"id":1},
                                // which Gson then parses into mType.
                                JSONObject object = new JSONObject(response.body());
                                if (object.has(Constant.SERVER_CODE)) {
                                    int code = object.optInt(Constant.SERVER_CODE);
                                    String data = object.optString(Constant.SERVER_DATA);
                                    String msg = object.optString(Constant.SERVER_MSG);
                                    if (code != Constant.SERVER_CODE_SUCCESS) {
                                        if (code == 501) {
                                            AppCore.setLauncher(false);
                                        }
                                        if (IERROR != null) {
                                            // Error data that is not of the success type (plain
                                            // text, say) is passed on as it came.
                                            Object errorData;
                                            try {
                                                errorData = new Gson().fromJson(data, ISUCCESS.mType);
                                            } catch (Exception e) {
                                                errorData = data;
                                            }
                                            IERROR.onError(new RException(code + ""
                                                    , "", errorData));
                                        }
                                        if (!"您还没提交认证申请".equals(msg)) {
                                            AppToast.show(msg);
                                        }
                                    } else {
                                        ISUCCESS.onSuccess(new Gson().fromJson(data, ISUCCESS.mType));
                                    }
                                } else {
                                    // A body without a code key is treated as the payload itself
                                    // and parsed directly into mType.
                                    ISUCCESS.onSuccess(new Gson().fromJson(response.body(), ISUCCESS.mType));
                                }
                            }
                        } catch (Exception e) {
                            // Any parse error, from Gson or org.json, lands here and is reported
                            // with the HTTP status code rather than an envelope code, so a 200
                            // response carrying bad JSON reaches IError as code "200".
                            Log.e("RequestCallbacks", "数据解析异常", e);
                            if (IERROR != null)
                                IERROR.onError(new RException(response.code() + "", "数据解析异常！"));
                        }
                    }
                }
            }
        } else {
            if (IERROR != null) {
                try {
                    // For non-2xx statuses, the error body text becomes the message. If reading it
                    // throws, for example when errorBody() is null, a fixed server-error message
                    // is sent instead.
                    IERROR.onError(new RException(response.code() + "", response.errorBody().string()));
                } catch (Exception e) {
                    IERROR.onError(new RException(response.code() + "", "服务器异常！"));
                    e.printStackTrace();
                }
            }
        }
        // These end steps run after every branch above, whether the listeners received a success,
        // an error or nothing.
        if (IREQUEST != null) {
            IREQUEST.onRequestEnd();
        }
        if (LOADERSTYLE != null) {
            AppLoader.stopLoading();
        }
    }

    /**
     * Retrofit calls this when no response was obtained; the throwable is not passed on, so
     * IFailure gets no details.
     */
    @Override
    public void onFailure(Call<String> call, Throwable throwable) {
        if (IFAILURE != null) {
            IFAILURE.onFailure();
        }
        if (IREQUEST != null) {
            IREQUEST.onRequestEnd();
        }
        if (LOADERSTYLE != null) {
            AppLoader.stopLoading();
        }
    }
}
