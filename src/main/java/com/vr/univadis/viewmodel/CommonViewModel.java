/*
 * Requests one page of health articles with an HTTP GET and delivers the raw reply string, or null
 * on failure, through a LiveData created for that call. The field data and setData are separate
 * from what getHomeList returns, so setting the field never reaches observers of a list request.
 */
package com.vr.univadis.viewmodel;

import static android.content.ContentValues.TAG;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.vr.univadis.base.BaseViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import rxhttp.RxHttp;

public class CommonViewModel extends BaseViewModel {
    private MutableLiveData<String> data = new MutableLiveData<>();
    public CommonViewModel(Application application) {
        super(application);
    }

    public void setData() {
        data.setValue("");
    }

    /**
     * 卫生资讯列表
     */
    public MutableLiveData<String> getHomeList(int pageNum) {

        // A new LiveData per call, which shadows the field, so each page request has its own
        // object to observe.
        MutableLiveData<String> data = new MutableLiveData<>();

        RxHttp.get("/health/article")
                .add("page", pageNum)
                .toObservableResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Log.d(TAG, "getHealthData: " + response);
                    // Runs on the main thread because of observeOn. On failure the value is null.
                    data.setValue(response);
                }, throwable -> {
                    throwable.printStackTrace();
                    Log.d(TAG, "ERROR:getHealthData: " + throwable.getMessage());
                    data.setValue(null);
                });
        return data;
    }

}
