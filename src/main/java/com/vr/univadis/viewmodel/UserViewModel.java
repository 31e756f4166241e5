/*
 * Wraps the app's user and doctor-profile HTTP calls for screens. Each public method builds an
 * RxHttp request, sends it at once, and hands back a new MutableLiveData that receives the
 * response string on the main thread when the call succeeds. On failure the error is only logged,
 * so the returned LiveData never gets a value. The requests share two global settings,
 * Url.BASE_URL and the isToken flag on MyApp.instance. The constructor, getUserInfo and
 * getDoctorInfo set both to fixed values, while upAliData points them elsewhere for one upload and
 * puts them back when that upload ends.
 */
package com.vr.univadis.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.vr.univadis.app.MyApp;
import com.vr.univadis.base.BaseViewModel;
import com.vr.univadis.net.Url;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.Map;

import rxhttp.RxHttp;

public class UserViewModel extends BaseViewModel {
    /**
     * Used by every Log.d call here. Most callbacks below log under the label getHealthData
     * whatever request they belong to, so the label alone does not tell which method wrote a line.
     */
    private static final String TAG = "UserViewModel";
    /**
     * Creating the view model switches the shared settings back to the API host with the token.
     * This undoes what other code left there, such as an upAliData upload still running on another
     * instance.
     */
    public UserViewModel(@NonNull Application application) {
        super(application);
        // This is a static field, so the new host applies to every later request in the app, not
        // only to requests made through this instance.
        Url.BASE_URL = "https://api.example";
        MyApp.instance.isToken = true;
    }



    /**
     * Posts Source, Mobile and Code as a JSON body to /login/code. A new LiveData is made on each
     * call, so a caller has to observe the one returned by that call; observing a LiveData from an
     * earlier call shows only that call's result.
     */
    public MutableLiveData<String> login(String mobile,String code){
        MutableLiveData<String> mutableLiveData = new MutableLiveData<>();
        // Subscribing inside the chain starts the request at once, and the method returns before
        // any answer arrives.
        RxHttp.postJson("/login/code")
                .add("Source",3)
                .add("Mobile",mobile)
                .add("Code",code)
                .toObservableResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            Log.d(TAG, "login: "+response);
                            // LiveData.setValue may only be called on the main thread, which is
                            // why the chain switches to AndroidSchedulers.mainThread() before
                            // subscribing; without that switch this line would throw.
                            mutableLiveData.setValue(response);
                        }, throwable -> {
                            // No value is set on failure, so observers of the returned LiveData
                            // see nothing rather than an error.
                            Log.d(TAG, "error: "+throwable.getMessage());
                            throwable.printStackTrace();
                        }
                );
        // At this point the LiveData is still empty. It is filled later by the success callback,
        // or never, if the request fails.
        return mutableLiveData ;
    }
    /**
     * Sends the same path and the same three fields as login and delivers the answer the same way.
     */
    public MutableLiveData<String> register(String mobile,String code){
        MutableLiveData<String> mutableLiveData = new MutableLiveData<>();
        RxHttp.postJson("/login/code")
                .add("Source",3)
                .add("Mobile",mobile)
                .add("Code",code)
                .toObservableResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            Log.d(TAG, "login: "+response);
                            mutableLiveData.setValue(response);
                        }, throwable -> {
                            Log.d(TAG, "error: "+throwable.getMessage());
                            throwable.printStackTrace();
                        }
                );
        return mutableLiveData ;
    }
    /**
     * Posts JSON to /login with the two fields below and delivers the response string the way
     * login does.
     */
    public MutableLiveData<String> loginWX(String mobile,String code){
        MutableLiveData<String> mutableLiveData = new MutableLiveData<>();
        RxHttp.postJson("/login")
                .add("Code","10000")
                .add("WXID","123456")
                .toObservableResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            Log.d(TAG, "login: "+response);
                            mutableLiveData.setValue(response);
                        }, throwable -> {
                            throwable.printStackTrace();
                            Log.d(TAG, "ERROR:login: "+throwable.getMessage());
                        }
                );

        return mutableLiveData ;
    }
    /**
     * Resets the shared host and flag before building the request, so this call goes out with
     * those values even if earlier code left them changed. If an upAliData upload is in flight,
     * later requests also get these values, and the upload's own restore will later put back what
     * it saved when it started.
     */
    public MutableLiveData<String> getUserInfo(){
        Url.BASE_URL = "https://api.example";
        MyApp.instance.isToken = true;
        MutableLiveData<String> mutableLiveData = new MutableLiveData<>();
        // For a GET request, add puts the pair into the query string, which gives
        // /user/info?Auth=1.
        RxHttp.get("/user/info")
                .add("Auth","1")
                .toObservableResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            Log.d(TAG, "getUserInfo: "+response);
                            mutableLiveData.setValue(response);
                        }, throwable -> {
                            throwable.printStackTrace();
                            Log.d(TAG, "ERROR:getUserInfo: "+throwable.getMessage());
                        }
                );

        return mutableLiveData ;
    }
    /**
     * Like getUserInfo, it first forces the shared host and flag, then reads the doctor record for
     * the current user id.
     */
    public MutableLiveData<String> getDoctorInfo(){
        Url.BASE_URL = "https://api.example";
        MyApp.instance.isToken = true;
        MutableLiveData<String> mutableLiveData = new MutableLiveData<>();
        // The id from getUserId_2 is joined straight onto the path, so an id of 42 gives
        // /health/doctor/42?HospitalInfo=1.
        RxHttp.get("/health/doctor/"+MyApp.instance.getUserId_2())
                .add("HospitalInfo",1)
                .toObservableResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            Log.d(TAG, "getHealthData: "+response);
                            mutableLiveData.setValue(response);
                        }, throwable -> {
                            throwable.printStackTrace();
                            Log.d(TAG, "ERROR:getHealthData: "+throwable.getMessage());
                        }
                );
        return mutableLiveData ;
    }
    /**
     * Sends a PUT to the current user's doctor path with a one-field JSON body. For example, rank
     * 3 gives {"Rank":3}.
     */
    public MutableLiveData<String> putDoctorRankInfo(int rank){
        MutableLiveData<String> mutableLiveData = new MutableLiveData<>();
        // This method and the other put methods on this path each send only the fields they add.
        // Key spelling and case differ between methods (Rank, Job, avatar, name) and are sent
        // exactly as written.
        RxHttp.putJson("/health/doctor/"+MyApp.instance.getUserId_2())
                .add("Rank",rank)
                .toObservableResponse(String.class
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            Log.d(TAG, "getHealthData: "+response);
                            mutableLiveData.setValue(response);
                        }, throwable -> {
                            throwable.printStackTrace();
                            Log.d(TAG, "ERROR:getHealthData: "+throwable.getMessage());
                        }
                );
        return mutableLiveData ;
    }
    /**
     * Same request shape as putDoctorRankInfo, with the body {"Job":job}.
     */
    public MutableLiveData<String> putDoctorJobInfo(int job){
        MutableLiveData<String> mutableLiveData = new MutableLiveData<>();
        RxHttp.putJson("/health/doctor/"+MyApp.instance.getUserId_2())
                .add("Job",job)
                .toObservableResponse(String.class
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            Log.d(TAG, "getHealthData: "+response);
                            mutableLiveData.setValue(response);
                        }, throwable -> {
                            throwable.printStackTrace();
                            Log.d(TAG, "ERROR:getHealthData: "+throwable.getMessage());
                        }
                );
        return mutableLiveData ;
    }
    /**
     * Sends the avatar string unchanged under the lowercase key avatar. Producing that string, for
     * example from an upload result, is up to the caller.
     */
    public MutableLiveData<String> putAvatar(String avatar){
        MutableLiveData<String> mutableLiveData = new MutableLiveData<>();
        RxHttp.putJson("/health/doctor/"+MyApp.instance.getUserId_2())
                .add("avatar",avatar)
                .toObservableResponse(String.class
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            Log.d(TAG, "getHealthData: "+response);
                            mutableLiveData.setValue(response);
                        }, throwable -> {
                            throwable.printStackTrace();
                            Log.d(TAG, "ERROR:getHealthData: "+throwable.getMessage());
                        }
                );
        return mutableLiveData ;
    }
    /**
     * Sends certificates as one string field in the PUT body. Any list or join format is left to
     * the caller.
     */
    public MutableLiveData<String> putCertificates(String certificates){
        MutableLiveData<String> mutableLiveData = new MutableLiveData<>();
        RxHttp.putJson("/health/doctor/"+MyApp.instance.getUserId_2())
                .add("certificates",certificates)
                .toObservableResponse(String.class
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            Log.d(TAG, "getHealthData: "+response);
                            mutableLiveData.setValue(response);
                        }, throwable -> {
                            throwable.printStackTrace();
                            Log.d(TAG, "ERROR:getHealthData: "+throwable.getMessage());
                        }
                );
        return mutableLiveData ;
    }
    /**
     * Posts image metadata to /media/image, with the suffix fixed to jpeg and the caller's type,
     * and delivers the server's answer as a string.
     */
    public MutableLiveData<String> uploadImage(String name,int type){
        MutableLiveData<String> mutableLiveData = new MutableLiveData<>();
        RxHttp.postJson("/media/image")
                .add("Name","")
                .add("Suffix","jpeg")
                .add("Type",type)
                .toObservableResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            Log.d(TAG, "getHealthData: "+response);
                            mutableLiveData.setValue(response);
                        }, throwable -> {
                            throwable.printStackTrace();
                            Log.d(TAG, "ERROR:getHealthData: "+throwable.getMessage());
                        }
                );
        return mutableLiveData ;
    }
    /**
     * PUTs {"name":name} to the current user's doctor path.
     */
    public MutableLiveData<String> putName(String name){
        MutableLiveData<String> mutableLiveData = new MutableLiveData<>();
        RxHttp.putJson("/health/doctor/"+MyApp.instance.getUserId_2())
                .add("name",name)
                .toObservableResponse(String.class
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            Log.d(TAG, "getHealthData: "+response);
                            mutableLiveData.setValue(response);
                        }, throwable -> {
                            throwable.printStackTrace();
                            Log.d(TAG, "ERROR:getHealthData: "+throwable.getMessage());
                        }
                );
        return mutableLiveData ;
    }
    /**
     * Posts Mobile and Source without a Code to /login/code, the same path that login and register
     * use with a Code added.
     */
    public MutableLiveData<String> postMobileCode(String mobile,int source){
        MutableLiveData<String> mutableLiveData = new MutableLiveData<>();
        RxHttp.postJson("/login/code")
                .add("Mobile",mobile)
                .add("Source",source)
                .toObservableResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            Log.d(TAG, "getHealthData: "+response);
                            mutableLiveData.setValue(response);
                        }, throwable -> {
                            throwable.printStackTrace();
                            Log.d(TAG, "ERROR:getHealthData: "+throwable.getMessage());
                        }
                );
        return mutableLiveData ;
    }
    /**
     * Posts Mobile, Source and Code to /user/auth/verify. The code is normally one the user
     * received after postMobileCode.
     */
    public MutableLiveData<String> changeMobile(String mobile,int source,String code){
        MutableLiveData<String> mutableLiveData = new MutableLiveData<>();
        RxHttp.postJson("/user/auth/verify")
                .add("Mobile",mobile)
                .add("Source",source)
                .add("Code",code)
                .toObservableResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            Log.d(TAG, "getHealthData: "+response);
                            mutableLiveData.setValue(response);
                        }, throwable -> {
                            throwable.printStackTrace();
                            Log.d(TAG, "ERROR:getHealthData: "+throwable.getMessage());
                        }
                );
        return mutableLiveData ;
    }
    /**
     * Posts an empty JSON body to /logout and delivers the response. Any clearing of local login
     * state is left to the caller.
     */
    public MutableLiveData<String> logout(){
        MutableLiveData<String> mutableLiveData = new MutableLiveData<>();
        RxHttp.postJson("/logout")
                .toObservableResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            Log.d(TAG, "getHealthData: "+response);
                            mutableLiveData.setValue(response);
                        }, throwable -> {
                            throwable.printStackTrace();
                            Log.d(TAG, "ERROR:getHealthData: "+throwable.getMessage());
                        }
                );
        return mutableLiveData ;
    }
    /**
     * Sends all three hospital fields in one PUT body, for example
     * {"hospital":"A","hospital_city":10,"hospital_province":2}, so all three are updated by a
     * single request.
     */
    public MutableLiveData<String> putHospital(String hospital,int hospitalCity,int hospitalProvince){
        MutableLiveData<String> mutableLiveData = new MutableLiveData<>();
        RxHttp.putJson("/health/doctor/"+MyApp.instance.getUserId_2())
                .add("hospital",hospital)
                .add("hospital_city",hospitalCity)
                .add("hospital_province",hospitalProvince)
                .toObservableResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            Log.d(TAG, "getHealthData: "+response);
                            mutableLiveData.setValue(response);
                        }, throwable -> {
                            throwable.printStackTrace();
                            Log.d(TAG, "ERROR:getHealthData: "+throwable.getMessage());
                        }
                );
        return mutableLiveData ;
    }
    /**
     * Queries /health/data/pop with city_id and hospital=1, for example
     * /health/data/pop?city_id=10&hospital=1.
     */
    public MutableLiveData<String> getHospitalInfo(int cityId,int provinceId){
        MutableLiveData<String> mutableLiveData = new MutableLiveData<>();
        RxHttp.get("/health/data/pop")
                .add("city_id",cityId)
                .add("hospital",1)
                .toObservableResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            Log.d(TAG, "getHealthData: "+response);
                            mutableLiveData.setValue(response);
                        }, throwable -> {
                            throwable.printStackTrace();
                            Log.d(TAG, "ERROR:getHealthData: "+throwable.getMessage());
                        }
                );
        return mutableLiveData ;
    }
    /**
     * Same endpoint as getHospitalInfo. The title=1 query flag is the only thing that sets this
     * request apart.
     */
    public MutableLiveData<String> getHospitalTitleInfo(){
        MutableLiveData<String> mutableLiveData = new MutableLiveData<>();
        RxHttp.get("/health/data/pop")
                .add("title",1)
                .toObservableResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            Log.d(TAG, "getHealthData: "+response);
                            mutableLiveData.setValue(response);
                        }, throwable -> {
                            throwable.printStackTrace();
                            Log.d(TAG, "ERROR:getHealthData: "+throwable.getMessage());
                        }
                );
        return mutableLiveData ;
    }
    /**
     * Same endpoint again, this time with the department=1 flag.
     */
    public MutableLiveData<String> getHospitalDepartmentInfo(){
        MutableLiveData<String> mutableLiveData = new MutableLiveData<>();
        RxHttp.get("/health/data/pop")
                .add("department",1)
                .toObservableResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            Log.d(TAG, "getHealthData: "+response);
                            mutableLiveData.setValue(response);
                        }, throwable -> {
                            throwable.printStackTrace();
                            Log.d(TAG, "ERROR:getHealthData: "+throwable.getMessage());
                        }
                );
        return mutableLiveData ;
    }
    /**
     * PUTs {"title":title}. The value is sent as a string even though the lookup methods above use
     * int flags.
     */
    public MutableLiveData<String> putHospitalTitle(String title){
        MutableLiveData<String> mutableLiveData = new MutableLiveData<>();
        RxHttp.putJson("/health/doctor/"+MyApp.instance.getUserId_2())
                .add("title",title)
                .toObservableResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            Log.d(TAG, "getHealthData: "+response);
                            mutableLiveData.setValue(response);
                        }, throwable -> {
                            throwable.printStackTrace();
                            Log.d(TAG, "ERROR:getHealthData: "+throwable.getMessage());
                        }
                );
        return mutableLiveData ;
    }
    /**
     * PUTs {"department":department} to the current user's doctor path.
     */
    public MutableLiveData<String> putHospitalDepartment(String department){
        MutableLiveData<String> mutableLiveData = new MutableLiveData<>();
        RxHttp.putJson("/health/doctor/"+MyApp.instance.getUserId_2())
                .add("department",department)
                .toObservableResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            Log.d(TAG, "getHealthData: "+response);
                            mutableLiveData.setValue(response);
                        }, throwable -> {
                            throwable.printStackTrace();
                            Log.d(TAG, "ERROR:getHealthData: "+throwable.getMessage());
                        }
                );
        return mutableLiveData ;
    }
    /**
     * Uploads a file as a multipart form to a host built from the map's Bucket and EndPoint
     * values. The map is a raw Map and is sent as it is.
     */
    public MutableLiveData<String> upAliData(Map map, File file){
        MutableLiveData<String> mutableLiveData = new MutableLiveData<>();
        // The current host and flag are saved before anything changes, so the callbacks put back
        // whatever was set before, even if it was not the API host.
        String baseUrl = Url.BASE_URL;
        boolean isToken = MyApp.instance.isToken;
        // Form upload goes straight to the storage bucket, without the app token
        Url.BASE_URL = "https://"+map.get("Bucket")+"."+map.get("EndPoint");
        // Both are put back when the upload ends, whether it succeeds or fails, so later requests
        // go to the host and with the token they had before.
        MyApp.instance.isToken = false;

        RxHttp.postForm("")
                .addAll(map)
                .addFile("file", file)
                .add("success_action_status",200)
                .toObservableResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            Log.d(TAG, "getHealthData: "+response);
                            // The host and flag are restored before setValue, so an observer that
                            // starts another request in reaction to this value already uses the
                            // restored host and flag.
                            Url.BASE_URL = baseUrl;
                            MyApp.instance.isToken = isToken;
                            mutableLiveData.setValue(response);
                        }, throwable -> {
                            throwable.printStackTrace();
                            Log.d(TAG, "ERROR:getHealthData: "+throwable.getMessage());
                            // On failure the host and flag are restored in the same way, but no
                            // value is set, so observers do not learn that the upload failed.
                            Url.BASE_URL = baseUrl;
                            MyApp.instance.isToken = isToken;
                        }
                );
        return mutableLiveData ;
    }
    /**
     * PUTs {"advantage":advantage} to the current user's doctor path.
     */
    public MutableLiveData<String> putHospitalGoodAt(String advantage){
        MutableLiveData<String> mutableLiveData = new MutableLiveData<>();
        RxHttp.putJson("/health/doctor/"+MyApp.instance.getUserId_2())
                .add("advantage",advantage)
                .toObservableResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            Log.d(TAG, "getHealthData: "+response);
                            mutableLiveData.setValue(response);
                        }, throwable -> {
                            throwable.printStackTrace();
                            Log.d(TAG, "ERROR:getHealthData: "+throwable.getMessage());
                        }
                );
        return mutableLiveData ;
    }
    /**
     * Lists images through a GET on /media/image with Type=20 in the query.
     */
    public MutableLiveData<String> getImageInfo(){
        MutableLiveData<String> mutableLiveData = new MutableLiveData<>();
        RxHttp.get("/media/image")
                .add("Type",20)
                .toObservableResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            Log.d(TAG, "getHealthData: "+response);
                            mutableLiveData.setValue(response);
                        }, throwable -> {
                            throwable.printStackTrace();
                            Log.d(TAG, "ERROR:getHealthData: "+throwable.getMessage());
                        }
                );
        return mutableLiveData ;
    }
    /**
     * Sends the same request as logout and sets the value the same way, but writes no log line;
     * errors only print a stack trace.
     */
    public MutableLiveData<String> logOut(){
        MutableLiveData<String> mutableLiveData = new MutableLiveData<>();
        RxHttp.postJson("/logout")
                .toObservableResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            mutableLiveData.setValue(response);
                        }, throwable -> {
                            throwable.printStackTrace();
                        }
                );
        return mutableLiveData ;
    }
    /**
     * Posts {"status":2} to /health/doctor/ with a trailing slash and no user id, unlike the put
     * methods, which append getUserId_2.
     */
    public MutableLiveData<String> createDoctor(){
        MutableLiveData<String> mutableLiveData = new MutableLiveData<>();
        RxHttp.postJson("/health/doctor/")
                .add("status",2)
                .toObservableResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            mutableLiveData.setValue(response);
                        }, throwable -> {
                            throwable.printStackTrace();
                        }
                );
        return mutableLiveData ;
    }
    /**
     * Posts an empty JSON body to /user/auth/exchange and delivers the response string. Storing
     * any token it contains is left to the caller.
     */
    public MutableLiveData<String> changeToken(){
        MutableLiveData<String> mutableLiveData = new MutableLiveData<>();
        RxHttp.postJson("/user/auth/exchange")
                .toObservableResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            mutableLiveData.setValue(response);
                        }, throwable -> {
                            throwable.printStackTrace();
                        }
                );
        return mutableLiveData ;
    }
}
