/*
 * Sends requests to a posts service for post lists, search, post detail, comments and replies,
 * likes on posts and comments, and media entries, and hands each reply back as a raw string. Reads
 * use GET with query parameters, creating comments and likes uses a JSON POST body, and removing a
 * like uses a JSON PUT. Every method runs the same chain: build the request, convert the reply to
 * String, switch to the main thread, then set the LiveData it created for that call. The view
 * model keeps no fields of its own; the only state it touches is the static Url.BASE_URL and
 * MyApp.instance.isToken.
 */
package com.vr.univadis.viewmodel;

import static android.content.ContentValues.TAG;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.Toaster;
import com.vr.univadis.app.MyApp;
import com.vr.univadis.base.BaseViewModel;
import com.vr.univadis.net.Url;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import rxhttp.RxHttp;
import rxhttp.RxHttpNoBodyParam;

/**
 * Every method sets Url.BASE_URL and MyApp.instance.isToken first and only then builds its
 * request, so the request uses these values whatever other code last assigned to these shared
 * fields. Each method returns a new LiveData that gets the reply on success and null on failure.
 */
public class GPBViewModel extends BaseViewModel {

    /**
     * Assigns the static base URL as soon as the view model is created, before any request method
     * runs; being static, the value is shared with all other code that reads Url.BASE_URL.
     */
    public GPBViewModel(Application application) {
        super(application);
            Url.BASE_URL = "https://api.posts-service.example";
    }


    /**
     * Fetches a page of posts filtered by the caller's type and refer values, which are passed
     * through unchecked; for page 2, type 1, refer 0 the request is GET
     * /posts?page=2&Type=1&Refer=0.
     */
    public MutableLiveData<String> getHomeTwoList(
            int page,
            int type,
            int refer) {
        Url.BASE_URL = "https://api.posts-service.example";
        MyApp.instance.isToken = false;
        MutableLiveData<String> data = new MutableLiveData<>();
        RxHttp.get("/posts")
                .add("page", page)
                .add("Type", type)
                .add("Refer", refer)
                .toObservableResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Logs the whole reply at debug level under the tag from ContentValues.TAG;
                    // all methods here use the same getGPBData label, so log lines do not show
                    // which endpoint answered.
                    Log.d(TAG, "getGPBData: " + response);
                    data.setValue(response);
                }, throwable -> {
                    // On failure the LiveData gets null, so observers can tell a failure from a
                    // reply that has not arrived yet.
                    throwable.printStackTrace();
                    Log.d(TAG, "ERROR:getGPBData: " + throwable.getMessage());
                    data.setValue(null);
                });
        // Returned before the reply arrives, while the value is still unset; the value is set
        // later on the main thread, so callers must observe it rather than read getValue right
        // away.
        return data;
    }

    /**
     * 评论列表
     *
     * @param page
     * @return
     */
    public MutableLiveData<String> getHomeNewReplyList(
            int page) {
        Url.BASE_URL = "https://api.posts-service.example";
        MyApp.instance.isToken = false;
        MutableLiveData<String> data = new MutableLiveData<>();
        // Lists comments by page alone with no post id in the path, unlike getPostsDetailCmt,
        // which appends the id to /posts/cmt/.
        RxHttp.get("/posts/cmt")
                .add("page", page)
                .toObservableResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Log.d(TAG, "getGPBData: " + response);
                    data.setValue(response);
                }, throwable -> {
                    throwable.printStackTrace();
                    Log.d(TAG, "ERROR:getGPBData: " + throwable.getMessage());
                    data.setValue(null);
                });
        return data;
    }

    /**
     * @param page          //当前第几页
     *
     * @return
     */


    public MutableLiveData<String> getHomeHotList(
            int page) {
        Url.BASE_URL = "https://api.posts-service.example";
        MyApp.instance.isToken = false;
        MutableLiveData<String> data = new MutableLiveData<>();
        // Same endpoint as getHomeTwoList with Type fixed at 4 and Hot at 1, so only the page
        // varies; page 3 gives GET /posts?page=3&Type=4&Hot=1.
        RxHttp.get("/posts")
                .add("page", page)
                .add("Type", 4)
                .add("Hot", 1)
                .toObservableResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Log.d(TAG, "getGPBData: " + response);
                    data.setValue(response);
                }, throwable -> {
                    throwable.printStackTrace();
                    Log.d(TAG, "ERROR:getGPBData: " + throwable.getMessage());
                    data.setValue(null);
                });
        return data;
    }

    /**
     * @param Title          //搜索标题
     * @return
     */
    public MutableLiveData<String> getSearchList(
            String Title) {

        Url.BASE_URL = "https://api.posts-service.example";
        MyApp.instance.isToken = false;
        MutableLiveData<String> data = new MutableLiveData<>();
        // Sends only the title and no page value, so this method has no way to ask for a later
        // page.
        RxHttp.get("/posts")
                .add("Title", Title)
                .toObservableResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Log.d(TAG, "getGPBData: " + response);
                    data.setValue(response);
                }, throwable -> {
                    throwable.printStackTrace();
                    Log.d(TAG, "ERROR:getGPBData: " + throwable.getMessage());
                    data.setValue(null);
                });
        return data;
    }

    /**
     * 详情
     * @param id
     * @return
     */

    public MutableLiveData<String> getPostsDetail(
            String id) {
        // This method and the comment readers below take the post id as a String and build the
        // path by concatenation.
        Url.BASE_URL = "https://api.posts-service.example";
        MyApp.instance.isToken = false;
        MutableLiveData<String> data = new MutableLiveData<>();

        // The id is joined into the path as given, with no encoding or check; id "42" gives GET
        // /posts/42?Keywords=1&Desc=false&Like=1, and a null id yields the path /posts/null.
        RxHttp.get("/posts/"+id)
                .add("Keywords", 1)
                .add("Desc", false)
                .add("Like", 1)
                .toObservableResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Log.d(TAG, "getGPBData: " + response);
                    data.setValue(response);
                }, throwable -> {
                    throwable.printStackTrace();
                    Log.d(TAG, "ERROR:getGPBData: " + throwable.getMessage());
                    data.setValue(null);
                });
        return data;
    }

    /**
     * 详情评论
     * @param id
     * @return
     */
    public MutableLiveData<String> getPostsDetailCmt(
            String id,
            int page,
            int refer,
            int self) {
        // The id here and in getPostsCmt is a String, while posts_cmt and its reply variants take
        // an int id for the same path segment.
        Url.BASE_URL = "https://api.posts-service.example";
        MyApp.instance.isToken = false;
        MutableLiveData<String> data = new MutableLiveData<>();

        // The refer argument is sent under the key Hot and self under Self, while Reply and Review
        // are fixed at 1; id "42", page 1, refer 0, self 1 gives GET
        // /posts/cmt/42?page=1&Self=1&Reply=1&Review=1&Hot=0.
        RxHttp.get("/posts/cmt/"+id)
                .add("page", page) //当前页数
                .add("Self", self)
                .add("Reply", 1)
                .add("Review", 1)
                .add("Hot", refer)
                .toObservableResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Log.d(TAG, "getGPBData: " + response);
                    data.setValue(response);
                }, throwable -> {
                    // Unlike the other methods, this failure path also shows a fixed toast message
                    // before logging and posting null; Toaster.show runs on the main thread here
                    // because of observeOn.
                    Toaster.show("\u672a\u627e\u5230\u76f8\u5173\u6570\u636e");
                    throwable.printStackTrace();
                    Log.d(TAG, "ERROR:getGPBData: " + throwable.getMessage());
                    data.setValue(null);
                });
        return data;
    }


    /**
     * 评论回复
     * @param id
     * @return
     */
    public MutableLiveData<String> getPostsCmt(
            String id,
            int page,
            String cmtID) {
        // Pages through replies under one comment: cmtID picks the comment and page the slice, so
        // id "42", cmtID "9", page 2 gives GET /posts/cmt/42?CmtID=9&page=2.
        Url.BASE_URL = "https://api.posts-service.example";
        MyApp.instance.isToken = false;
        MutableLiveData<String> data = new MutableLiveData<>();

        // Same path as getPostsDetailCmt, but it sends CmtID and none of the fixed Reply, Review
        // or Hot flags.
        RxHttp.get("/posts/cmt/"+id)
                .add("CmtID", cmtID)
                .add("page", page) //当前页数
                .toObservableResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Log.d(TAG, "getGPBData: " + response);
                    data.setValue(response);
                }, throwable -> {
                    throwable.printStackTrace();
                    Log.d(TAG, "ERROR:getGPBData: " + throwable.getMessage());
                    data.setValue(null);
                });
        return data;
    }
    /**
     * 帖子喜欢
     * @param id
     * @return
     */
    public MutableLiveData<String> posts_prefer(
            int id) {
        Url.BASE_URL = "https://api.posts-service.example";
        MyApp.instance.isToken = false;
        MutableLiveData<String> data = new MutableLiveData<>();

        // Likes a post with a JSON POST whose body holds the single key PostID set to id.
        RxHttp.postJson("/posts/prefer")
                .add("PostID", id)
                .toObservableResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Log.d(TAG, "getGPBData: " + response);
                    data.setValue(response);
                }, throwable -> {
                    throwable.printStackTrace();
                    Log.d(TAG, "ERROR:getGPBData: " + throwable.getMessage());
                    data.setValue(null);
                });
        return data;
    }

    /**
     * 帖子喜欢删除
     * @param id
     * @return
     */
    public MutableLiveData<String> posts_un_prefer(
           int id) {
        Url.BASE_URL = "https://api.posts-service.example";
        MyApp.instance.isToken = false;
        MutableLiveData<String> data = new MutableLiveData<>();

        // Removes the like with a PUT on the same /posts/prefer path, but the body key is ID
        // rather than the PostID sent by posts_prefer, so the two calls do not send the same key.
        RxHttp.putJson("/posts/prefer")
                .add("ID", id)
                .toObservableResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Log.d(TAG, "getGPBData: " + response);
                    data.setValue(response);
                }, throwable -> {
                    throwable.printStackTrace();
                    Log.d(TAG, "ERROR:getGPBData: " + throwable.getMessage());
                    data.setValue(null);
                });
        return data;
    }
    /**
     * 评论喜欢
     * @param cmtID
     * @param likeId
     * @return
     */
    public MutableLiveData<String> posts_cmt_like(
            String cmtID,
            String likeId) {
        Url.BASE_URL = "https://api.posts-service.example";
        MyApp.instance.isToken = false;
        MutableLiveData<String> data = new MutableLiveData<>();

        // The comment id goes into the path and likeId into the JSON body as LikeID;
        // posts_cmt_unlike instead sends one id in both places.
        RxHttp.postJson("/posts/cmt/like/"+cmtID)
                .add("LikeID", likeId)
                .toObservableResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Log.d(TAG, "getGPBData: " + response);
                    data.setValue(response);
                }, throwable -> {
                    throwable.printStackTrace();
                    Log.d(TAG, "ERROR:getGPBData: " + throwable.getMessage());
                    data.setValue(null);
                });
        return data;
    }

    /**
     * 评论喜欢删除
     * @param id
     * @return
     */
    public MutableLiveData<String> posts_cmt_unlike(
            String id) {
        Url.BASE_URL = "https://api.posts-service.example";
        MyApp.instance.isToken = false;
        MutableLiveData<String> data = new MutableLiveData<>();

        // The single id is used twice, appended to the path and sent as ID in the PUT body, so for
        // id "7" the request is PUT /posts/cmt/like/7 with body {"ID":"7"}.
        RxHttp.putJson("/posts/cmt/like/"+id)
                .add("ID", id)
                .toObservableResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Log.d(TAG, "getGPBData: " + response);
                    data.setValue(response);
                }, throwable -> {
                    throwable.printStackTrace();
                    Log.d(TAG, "ERROR:getGPBData: " + throwable.getMessage());
                    data.setValue(null);
                });
        return data;
    }


    /**
     * 帖子评论
     * @param id
     * @param Content
     * @return
     */
    public MutableLiveData<String> posts_cmt(
            int id,
            String Content) {
        Url.BASE_URL = "https://api.posts-service.example";
        MyApp.instance.isToken = false;
        MutableLiveData<String> data = new MutableLiveData<>();

        // Posts a new comment to the same /posts/cmt/{id} path that getPostsDetailCmt reads with
        // GET; Pass is always sent as true alongside the content.
        RxHttp.postJson("/posts/cmt/"+id)
                .add("Content", Content)
                .add("Pass", true)
                .toObservableResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Log.d(TAG, "getGPBData: " + response);
                    data.setValue(response);
                }, throwable -> {
                    throwable.printStackTrace();
                    Log.d(TAG, "ERROR:getGPBData: " + throwable.getMessage());
                    data.setValue(null);
                });
        return data;
    }
    /**
     * 帖子评论回复
     * @param id
     * @param Content
     * @param cmtID
     * @return
     */
    public MutableLiveData<String> posts_cmt_reply(
            int id,
            String Content,
            int cmtID) {
        Url.BASE_URL = "https://api.posts-service.example";
        MyApp.instance.isToken = false;
        MutableLiveData<String> data = new MutableLiveData<>();

        // Differs from posts_cmt only by the extra CmtID key in the body; the post id still forms
        // the path.
        RxHttp.postJson("/posts/cmt/"+id)
                .add("Content", Content)
                .add("Pass", true)
                .add("CmtID", cmtID)
                .toObservableResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Log.d(TAG, "getGPBData: " + response);
                    data.setValue(response);
                }, throwable -> {
                    throwable.printStackTrace();
                    Log.d(TAG, "ERROR:getGPBData: " + throwable.getMessage());
                    data.setValue(null);
                });
        return data;
    }

    /**
     * 帖子评论回复+1
     * @param id
     * @param Content
     * @param cmtId
     * @param replyID
     * @return
     */
    public MutableLiveData<String> posts_cmt_reply_reply(
            int id,
            String Content,
            int cmtId,
            int replyID) {
        Url.BASE_URL = "https://api.posts-service.example";
        MyApp.instance.isToken = false;
        MutableLiveData<String> data = new MutableLiveData<>();

        // Adds ReplyID on top of the posts_cmt_reply body, so the three comment methods form a
        // ladder: Content and Pass, then CmtID, then ReplyID, all posted to /posts/cmt/{id}.
        RxHttp.postJson("/posts/cmt/"+id)
                .add("Content", Content)
                .add("Pass", true)
                .add("CmtID", cmtId)
                .add("ReplyID", replyID)
                .toObservableResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Log.d(TAG, "getGPBData: " + response);
                    data.setValue(response);
                }, throwable -> {
                    throwable.printStackTrace();
                    Log.d(TAG, "ERROR:getGPBData: " + throwable.getMessage());
                    data.setValue(null);
                });
        return data;
    }

    /**
     * 媒体
     * @param FileName
     * @param Name
     * @param type
     * @return
     */
    public MutableLiveData<String> posts_media(
            String FileName,
            String Name,
            int type) {
        Url.BASE_URL = "https://api.posts-service.example";
        MyApp.instance.isToken = false;
        MutableLiveData<String> data = new MutableLiveData<>();

        // Posts FileName, Name and type to /media; the type key is lowercase here, while the list
        // calls send Type with a capital T.
        RxHttp.postJson("/media")
                .add("FileName", FileName)
                .add("Name", Name)
                .add("type", type)
                .toObservableResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Log.d(TAG, "getGPBData: " + response);
                    data.setValue(response);
                }, throwable -> {
                    throwable.printStackTrace();
                    Log.d(TAG, "ERROR:getGPBData: " + throwable.getMessage());
                    data.setValue(null);
                });
        // Failures end with null here too; only getPostsDetailCmt adds a toast, so callers must
        // check for null themselves.
        return data;
    }

}
