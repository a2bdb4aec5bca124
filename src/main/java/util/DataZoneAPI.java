/*
 * Declares a Retrofit service in which each method describes one POST request to a relative path
 * and the model type its response is converted into. Calling a method only builds a Call, and
 * nothing goes over the network until the caller runs execute or enqueue on it. All but the
 * language request send an Auth header. Most also send the userId and accessToken pair, but the
 * login, sign-up and profile-body requests do not. Form methods send named fields. Multipart
 * methods need every value already wrapped in a RequestBody or a MultipartBody.Part.
 */
package util;

import model.allOther.DadaCatModuleAndBackgroundVidFly;
import model.allOther.DadaCatModuleServerFlyVideo;
import model.allOther.DadaSplashModelFlyStatus;
import model.allOther.DadaUserLoginModelVideoFly;
import model.allOther.DataCommentReturnModelDataFly;
import model.allOther.DataFollowersFly;
import model.allOther.DataFollowingVidFly;
import model.allOther.DataLikedFlyStatus;
import model.allOther.LanguageModelFly;
import model.allOther.PostCommentedUsersModelFlyVideo;
import model.allOther.SaveHashModelFlyStatus;
import model.allOther.SimpleMsgModelFly;
import model.appDashboard.DadaDashboardCategoryMixFlyImage;
import model.appDashboard.DadaPostdetails;
import model.appDashboard.DataFollowerFolloingCountFly;
import model.appDashboard.DataMyEarningTransaction;
import model.appDashboard.DataUserInboxMsg;
import model.spam.SpamReasonModelFlyVideo;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Paths have no leading slash, so Retrofit resolves them relative to the base URL's path. A
 * leading slash would resolve them against the host root instead.
 */
public interface DataZoneAPI {

    /**
     * This is the only request without an Auth header. Its field is spelled lngCode with a capital
     * C, as in SplashAPI, while the other methods send lngcode. Field names are sent exactly as
     * written, so changing a spelling changes the request the server receives.
     */
    @FormUrlEncoded
    @POST("home/language/")
    Call<LanguageModelFly> LanguageStringsAPI(
            @Field("lngCode") String lngCode,
            @Field("userId") String userId
    );

    /**
     * Sends the stored userId and accessToken together with the language code in one form body,
     * and reads the reply into the splash status model.
     */
    @FormUrlEncoded
    @POST("home/initializationapplication2")
    Call<DadaSplashModelFlyStatus> SplashAPI(
            @Header("Auth") String Auth,
            @Field("userId") String userId,
            @Field("accessToken") String accessToken,
            @Field("lngCode") String lngCode
    );

    /**
     * The credential goes in mobileOrEmail beside the password, and type is passed through as a
     * plain string. No userId or accessToken is sent.
     */
    @FormUrlEncoded
    @POST("login/login")
    Call<DadaUserLoginModelVideoFly> CheckEmailAPI(
            @Header("Auth") String Auth,
            @Field("mobileOrEmail") String mobileOrEmail,
            @Field("password") String password,
            @Field("lngcode") String lngcode,
            @Field("type") String type
    );

    /**
     * image is a plain string field, not a file part, so an image file cannot be uploaded through
     * this call. refercode and device_id also travel as ordinary form fields.
     */
    @FormUrlEncoded
    @POST("login/registeruserbyemail")
    Call<DadaUserLoginModelVideoFly> PostUserEmailSignupInfo(
            @Header("Auth") String Auth,
            @Field("name") String name,
            @Field("email") String email,
            @Field("password") String password,
            @Field("mobile") String mobile,
            @Field("image") String image,
            @Field("lngcode") String lngcode,
            @Field("refercode") String refercode,
            @Field("device_id") String device_id
    );

    /**
     * Unlike the others this is neither form nor multipart. The caller builds the whole
     * RequestBody, and its media type becomes the request's Content-Type, so the caller decides
     * how the profile data is encoded.
     */
    @POST("profile/addeditprofile")
    Call<DadaUserLoginModelVideoFly> CreateUserGeneralInfo(
            @Header("Auth") String Auth,
            @Body RequestBody body
    );

    /**
     * Uses the same session and language fields as most requests, and type is passed through as
     * given.
     */
    @FormUrlEncoded
    @POST("module/getcategorymodules/")
    Call<DadaCatModuleServerFlyVideo> getCatModulesServer(
            @Header("Auth") String Auth,
            @Field("userId") String userId,
            @Field("accessToken") String accessToken,
            @Field("lngcode") String lngcode,
            @Field("type") String type
    );

    @POST("post/getalldashboarddatanewvid/")
    @FormUrlEncoded
    Call<DadaDashboardCategoryMixFlyImage> getdashBoardTextFeedData(
            @Header("Auth") String Auth,
            @Field("userId") String userId,
            @Field("lngcode") String lngcode,
            @Field("accessToken") String accessToken,
            @Field("lastUnixTime") long lastUnixTime,
            @Field("random") long random,
            @Field("post_type_id") int post_type_id,
            @Field("fcm_token") String fcm_token,
            @Field("cat_id") int cat_id,
            @Field("other_user_id") String other_user_id,
            @Field("page_code") int page_code,
            @Field("keyword") String keyword
    );

    /**
     * Sends post_type_id as an int field, while the add-post request takes the same name as a
     * RequestBody part.
     */
    @FormUrlEncoded
    @POST("post/getcatandback/")
    Call<DadaCatModuleAndBackgroundVidFly> getCatModulesAndBackground(
            @Header("Auth") String Auth,
            @Field("userId") String userId,
            @Field("accessToken") String accessToken,
            @Field("lngcode") String lngcode,
            @Field("post_type_id") int post_type_id
    );

    @Multipart
    @POST("post/addpost/")
    Call<SaveHashModelFlyStatus> SendUserAddedPost(
            @Header("Auth") String Auth,
            @Part("userId") RequestBody userId,
            @Part("accessToken") RequestBody accessToken,
            @Part("lngcode") RequestBody lngcode,
            @Part("post_type_id") RequestBody post_type_id,
            @Part("title") RequestBody title,
            @Part("text_one") RequestBody text_one,
            @Part("text_two") RequestBody text_two,
            @Part("text_three") RequestBody text_three,
            @Part("url") RequestBody url,
            @Part("isSendNotif") RequestBody isSendNotif,
            @Part("cat_id") RequestBody cat_id,
            @Part MultipartBody.Part sendFileImg,
            @Part MultipartBody.Part sendFileImg1
    );

    /**
     * data_id is sent as an int field, and the reply is read into the shared simple message model.
     */
    @FormUrlEncoded
    @POST("post/deletepost/")
    Call<SimpleMsgModelFly> DeletePost(
            @Header("Auth") String Auth,
            @Field("userId") String userId,
            @Field("accessToken") String accessToken,
            @Field("lngcode") String lngcode,
            @Field("data_id") int data_id
    );

    /**
     * The parameter order here puts lngcode before accessToken, unlike the other requests. All
     * three are Strings, so a swapped positional argument still compiles.
     */
    @FormUrlEncoded
    @POST("post/getpostdetails/")
    Call<DadaPostdetails> getPostDetailsData(
            @Header("Auth") String Auth,
            @Field("userId") String userId,
            @Field("lngcode") String lngcode,
            @Field("accessToken") String accessToken,
            @Field("post_id") int post_id
    );

    /**
     * Sends no language code, only the session pair and post_id.
     */
    @FormUrlEncoded
    @POST("post/postview/")
    Call<SimpleMsgModelFly> RegisterPostView(
            @Header("Auth") String Auth,
            @Field("userId") String userId,
            @Field("accessToken") String accessToken,
            @Field("post_id") int post_id
    );

    /**
     * Records one share of post_id; it also sends the post owner's id.
     */
    @FormUrlEncoded
    @POST("post/postshare/")
    Call<SimpleMsgModelFly> RegisterPostShare(
            @Header("Auth") String Auth,
            @Field("userId") String userId,
            @Field("accessToken") String accessToken,
            @Field("post_user_id") String post_user_id,
            @Field("post_id") int post_id
    );

    /**
     * user_action is sent as a raw int whose values are not defined here. other_user_id is a
     * String, while post ids elsewhere are ints.
     */
    @FormUrlEncoded
    @POST("profile/followunfollowuser/")
    Call<SimpleMsgModelFly> FollowUnFollowUser(
            @Header("Auth") String Auth,
            @Field("userId") String userId,
            @Field("accessToken") String accessToken,
            @Field("lngcode") String lngcode,
            @Field("other_user_id") String other_user_id,
            @Field("user_action") int user_action
    );


    /**
     * lastUnixTime is declared int here but long in the dashboard, liked-list and comment-list
     * requests, so a long value must be narrowed before this call.
     */
    @FormUrlEncoded
    @POST("earning/getmyearninglist/")
    Call<DataMyEarningTransaction> GetEarningTransactionAsy(
            @Header("Auth") String Auth,
            @Field("userId") String userId,
            @Field("accessToken") String accessToken,
            @Field("lastUnixTime") int lastUnixTime
    );

    /**
     * Sends only the session pair and the language code.
     */
    @FormUrlEncoded
    @POST("profile/getfollowercount/")
    Call<DataFollowerFolloingCountFly> getFollowersFollowingCountAsy(
            @Header("Auth") String Auth,
            @Field("userId") String userId,
            @Field("accessToken") String accessToken,
            @Field("lngcode") String lngcode
    );

    /**
     * Paging uses pagecode, spelled without the underscore that the dashboard's page_code has.
     */
    @FormUrlEncoded
    @POST("profile/getuserfollowerlist/")
    Call<DataFollowersFly> GetAsyFollower(
            @Header("Auth") String Auth,
            @Field("userId") String userId,
            @Field("accessToken") String accessToken,
            @Field("lngcode") String lngcode,
            @Field("other_user_id") String other_user_id,
            @Field("pagecode") int pagecode
    );

    /**
     * Uses the same pagecode field as the follower list but has no other_user_id, so the request
     * names no user other than userId.
     */
    @FormUrlEncoded
    @POST("profile/getusermessages/")
    Call<DataUserInboxMsg> GetInboxList(
            @Header("Auth") String Auth,
            @Field("userId") String userId,
            @Field("accessToken") String accessToken,
            @Field("lngcode") String lngcode,
            @Field("pagecode") int pagecode
    );

    /**
     * Its parameter list matches GetAsyFollower field for field, and only the path and response
     * model differ, so a swapped call still compiles.
     */
    @FormUrlEncoded
    @POST("profile/getmyfollowingusers/")
    Call<DataFollowingVidFly> GetAsyFollowing(
            @Header("Auth") String Auth,
            @Field("userId") String userId,
            @Field("accessToken") String accessToken,
            @Field("lngcode") String lngcode,
            @Field("other_user_id") String other_user_id,
            @Field("pagecode") int pagecode
    );

    /**
     * Identifies the post by both post_id and post_user_id, with lastUnixTime sent as a long.
     */
    @FormUrlEncoded
    @POST("post/postlikeusers/")
    Call<DataLikedFlyStatus> GetPostAsyLikedList(
            @Header("Auth") String Auth,
            @Field("userId") String userId,
            @Field("accessToken") String accessToken,
            @Field("post_id") int post_id,
            @Field("lastUnixTime") long lastUnixTime,
            @Field("post_user_id") String post_user_id
    );

    /**
     * Has the same field shape as the liked-users request: a post_id int, a lastUnixTime long and
     * the owner's post_user_id.
     */
    @FormUrlEncoded
    @POST("post/postcommentusers/")
    Call<PostCommentedUsersModelFlyVideo> GetModulePostAsyCommentList(
            @Header("Auth") String Auth,

            @Field("userId") String userId,
            @Field("accessToken") String accessToken,
            @Field("post_id") int post_id,
            @Field("lastUnixTime") long lastUnixTime,
            @Field("post_user_id") String post_user_id
    );

    /**
     * Returns the raw OkHttp ResponseBody instead of a model. The caller must read it directly and
     * close it to release the connection.
     */
    @FormUrlEncoded
    @POST("post/postlike/")
    Call<ResponseBody> SendLikeUnlikeForPost(
            @Header("Auth") String Auth,
            @Field("userId") String userId,
            @Field("accessToken") String accessToken,
            @Field("post_user_id") String post_user_id,
            @Field("post_id") int post_id,
            @Field("liked") int liked
    );

    /**
     * Every value, including post_id and commented, must be wrapped as a RequestBody part, and the
     * request has no file part.
     */
    @Multipart
    @POST("post/postcomment/")
    Call<DataCommentReturnModelDataFly> SendCommentForPost(
            @Header("Auth") String Auth,
            @Part("userId") RequestBody userId,
            @Part("accessToken") RequestBody accessToken,
            @Part("post_user_id") RequestBody post_user_id,
            @Part("post_id") RequestBody post_id,
            @Part("commented") RequestBody commented,
            @Part("post_comment_id") RequestBody post_comment_id,
            @Part("text") RequestBody text
    );

    /**
     * spam_type is sent as a String, not an int.
     */
    @FormUrlEncoded
    @POST("post/getspamreason/")
    Call<SpamReasonModelFlyVideo> GetSpamReasonList(
            @Header("Auth") String Auth,
            @Field("userId") String userId,
            @Field("accessToken") String accessToken,
            @Field("lngcode") String lngcode,
            @Field("spam_type") String spam_type
    );

    /**
     * Uses the camelCase names otherUserId and otherUserMobile, unlike the other_user_id of the
     * profile requests. Names are sent exactly as written.
     */
    @FormUrlEncoded
    @POST("networks/inviteappmembertogroup/")
    Call<SimpleMsgModelFly> SendGroupJoinInvitation(
            @Header("Auth") String Auth,
            @Field("userId") String userId,
            @Field("accessToken") String accessToken,
            @Field("lngcode") String lngcode,
            @Field("group_id") int group_id,
            @Field("otherUserId") String otherUserId,
            @Field("otherUserMobile") String otherUserMobile
    );

    /**
     * This is multipart like the post upload. image is an unnamed MultipartBody.Part that carries
     * its own field name, and spam_reason_id and data_id must be wrapped as RequestBody parts.
     */
    @Multipart
    @POST("post/submitspam/")
    Call<SaveHashModelFlyStatus> SendPostSpam(
            @Header("Auth") String Auth,
            @Part("userId") RequestBody userId,
            @Part("accessToken") RequestBody accessToken,
            @Part("lngcode") RequestBody lngcode,
            @Part("feedback") RequestBody feedback,
            @Part("spam_reason_id") RequestBody spam_reason_id,
            @Part("data_id") RequestBody data_id,
            @Part MultipartBody.Part image
    );
}
