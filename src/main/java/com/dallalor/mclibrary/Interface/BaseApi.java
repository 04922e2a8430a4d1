/*
 * Declares the Retrofit contract for the app's remote calls: each method is an HTTP POST whose
 * only input is a prebuilt OkHttp RequestBody and whose output is an RxJava 3 Observable of the
 * decoded reply. Every method posts to one of two paths, "/api" or "/live". So, for a given path,
 * picking a method changes only the body the caller hands in and the class the reply is decoded
 * into. Most replies are wrapped in the generic BaseModel envelope, whose type argument names the
 * payload class. A caller builds the body, calls the method, subscribes, and then receives either
 * one decoded value or an error.
 */
package com.dallalor.mclibrary.Interface;

import com.google.gson.JsonObject;
import com.dallalor.mclibrary.bean.AdviserInfoModel;
import com.dallalor.mclibrary.bean.AdviserListBean;
import com.dallalor.mclibrary.bean.AdviserMsgModel;
import com.dallalor.mclibrary.bean.AgreementModel;
import com.dallalor.mclibrary.bean.AppletInfoModel;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.BossActivityDetailBean;
import com.dallalor.mclibrary.bean.BossActivityGoodsBean;
import com.dallalor.mclibrary.bean.BossAgeBean;
import com.dallalor.mclibrary.bean.BossAssistantChatListModel;
import com.dallalor.mclibrary.bean.BossCateModel;
import com.dallalor.mclibrary.bean.BossChatModel;
import com.dallalor.mclibrary.bean.BossColumnSortModel;
import com.dallalor.mclibrary.bean.BossCourseModel;
import com.dallalor.mclibrary.bean.BossCpontactPopModel;
import com.dallalor.mclibrary.bean.BossDataModel;
import com.dallalor.mclibrary.bean.BossInfoLoveModel;
import com.dallalor.mclibrary.bean.BossInfoModel;
import com.dallalor.mclibrary.bean.BossLevelBean;
import com.dallalor.mclibrary.bean.BossLoveModel;
import com.dallalor.mclibrary.bean.BossProfileInfoBean;
import com.dallalor.mclibrary.bean.BossSlideModel;
import com.dallalor.mclibrary.bean.BrowseDataModel;
import com.dallalor.mclibrary.bean.BusinessBean;
import com.dallalor.mclibrary.bean.BusinessCardModel;
import com.dallalor.mclibrary.bean.CardEntranceModel;
import com.dallalor.mclibrary.bean.CheckRoadshowVideoModel;
import com.dallalor.mclibrary.bean.CheckShopTypeModel;
import com.dallalor.mclibrary.bean.CircleEquityInfoModel;
import com.dallalor.mclibrary.bean.CityModel;
import com.dallalor.mclibrary.bean.ConsultantAllianceListModel;
import com.dallalor.mclibrary.bean.ConsultantAllianceStoreListModel;
import com.dallalor.mclibrary.bean.ConsultantCardListModel;
import com.dallalor.mclibrary.bean.ConsultantNewAmountListModel;
import com.dallalor.mclibrary.bean.ConsultantNewUserListModel;
import com.dallalor.mclibrary.bean.ConsultantOrderListModel;
import com.dallalor.mclibrary.bean.ConsultantTitleModel;
import com.dallalor.mclibrary.bean.ContractDetailBean;
import com.dallalor.mclibrary.bean.CourseDetailModel;
import com.dallalor.mclibrary.bean.CourseModel;
import com.dallalor.mclibrary.bean.CreateOrderModel;
import com.dallalor.mclibrary.bean.FindFriendModel;
import com.dallalor.mclibrary.bean.FirmNameModel;
import com.dallalor.mclibrary.bean.FlowRateModel;
import com.dallalor.mclibrary.bean.GoodsClassifyModel;
import com.dallalor.mclibrary.bean.GoodsDetModel;
import com.dallalor.mclibrary.bean.ImAudioSwitchTextModel;
import com.dallalor.mclibrary.bean.ImChatAlbumItemModel;
import com.dallalor.mclibrary.bean.ImMessageModel;
import com.dallalor.mclibrary.bean.ImSendTypeModel;
import com.dallalor.mclibrary.bean.ImUserMessageList;
import com.dallalor.mclibrary.bean.InvoiceConfigBean;
import com.dallalor.mclibrary.bean.InvoiceDetailBean;
import com.dallalor.mclibrary.bean.LegalAuthFaceInfoModel;
import com.dallalor.mclibrary.bean.Live.AnchorLiveInfoModel;
import com.dallalor.mclibrary.bean.Live.CartGoodsModel;
import com.dallalor.mclibrary.bean.Live.GoodsJoinLiveModel;
import com.dallalor.mclibrary.bean.Live.InvitationScreenBean;
import com.dallalor.mclibrary.bean.Live.LiveCreateModel;
import com.dallalor.mclibrary.bean.Live.LiveDataModel;
import com.dallalor.mclibrary.bean.Live.LiveGoodsLinkInfoModel;
import com.dallalor.mclibrary.bean.Live.LiveGoodsSkuMode;
import com.dallalor.mclibrary.bean.Live.LiveGoodsSquareModel;
import com.dallalor.mclibrary.bean.Live.LiveInitDetailModel;
import com.dallalor.mclibrary.bean.Live.LiveInitInfoModel;
import com.dallalor.mclibrary.bean.Live.LiveListModel;
import com.dallalor.mclibrary.bean.Live.LivePreviewInfoModel;
import com.dallalor.mclibrary.bean.Live.LivePreviewModel;
import com.dallalor.mclibrary.bean.Live.LiveRecordDetailModel;
import com.dallalor.mclibrary.bean.Live.LiveSceneLineModel;
import com.dallalor.mclibrary.bean.Live.LiveSceneStatisticsModel;
import com.dallalor.mclibrary.bean.Live.LiveSceneViewAuthInfoModel;
import com.dallalor.mclibrary.bean.Live.LiveScreenInfoModel;
import com.dallalor.mclibrary.bean.Live.LiveSetInfoModel;
import com.dallalor.mclibrary.bean.Live.LiveSettingBtnListModel;
import com.dallalor.mclibrary.bean.Live.LiveStreamingDataModel;
import com.dallalor.mclibrary.bean.Live.LiveTypeModel;
import com.dallalor.mclibrary.bean.Live.LiveUserInfoModel;
import com.dallalor.mclibrary.bean.Live.LiveUserModel;
import com.dallalor.mclibrary.bean.Live.LiveWarningModel;
import com.dallalor.mclibrary.bean.Live.OperationModel;
import com.dallalor.mclibrary.bean.Live.UserSceneShareModel;
import com.dallalor.mclibrary.bean.Live.YellowCartTabModel;
import com.dallalor.mclibrary.bean.LivePreviewTypeModel;
import com.dallalor.mclibrary.bean.MallRecommendModel;
import com.dallalor.mclibrary.bean.MationInfoModel;
import com.dallalor.mclibrary.bean.MerchantGoodsModel;
import com.dallalor.mclibrary.bean.MsgBean;
import com.dallalor.mclibrary.bean.NearbyMerchantsGoodsBean;
import com.dallalor.mclibrary.bean.NearbyMerchantsSearchModel;
import com.dallalor.mclibrary.bean.NewArrivalsAndMonthAdvModel;
import com.dallalor.mclibrary.bean.OSSInfoModel;
import com.dallalor.mclibrary.bean.PrivilegeCardModel;
import com.dallalor.mclibrary.bean.PromotionAllianceListBean;
import com.dallalor.mclibrary.bean.PromotionDetailListBean;
import com.dallalor.mclibrary.bean.PromotionListBean;
import com.dallalor.mclibrary.bean.PromotionNewCountModel;
import com.dallalor.mclibrary.bean.PromotionNewListModel;
import com.dallalor.mclibrary.bean.PromotionNewWalletModel;
import com.dallalor.mclibrary.bean.PromotionSumModel;
import com.dallalor.mclibrary.bean.QrCodeModel;
import com.dallalor.mclibrary.bean.RedMallGoodsModel;
import com.dallalor.mclibrary.bean.RedPacketGoodModel;
import com.dallalor.mclibrary.bean.RedPacketMallAdModel;
import com.dallalor.mclibrary.bean.RedPacketModel;
import com.dallalor.mclibrary.bean.RemoveRedPacketBean;
import com.dallalor.mclibrary.bean.ReshipModel;
import com.dallalor.mclibrary.bean.SaleBean;
import com.dallalor.mclibrary.bean.ScopeIntroductionModel;
import com.dallalor.mclibrary.bean.ShareOfficerBean;
import com.dallalor.mclibrary.bean.ShareRankModel;
import com.dallalor.mclibrary.bean.ShareUsersBean;
import com.dallalor.mclibrary.bean.ShopCourseModel;
import com.dallalor.mclibrary.bean.ShoppingMallAdvModel;
import com.dallalor.mclibrary.bean.SignAdviserModel;
import com.dallalor.mclibrary.bean.StoreAdModel;
import com.dallalor.mclibrary.bean.StoreCateListModel;
import com.dallalor.mclibrary.bean.StoreDetModel;
import com.dallalor.mclibrary.bean.StoreQualificationModel;
import com.dallalor.mclibrary.bean.TeenInfoBean;
import com.dallalor.mclibrary.bean.TemplateBean;
import com.dallalor.mclibrary.bean.UnionBusinessModel;
import com.dallalor.mclibrary.bean.UnionDetModel;
import com.dallalor.mclibrary.bean.UserAboutEntity;
import com.dallalor.mclibrary.bean.UserAuthBean;
import com.dallalor.mclibrary.bean.UserFriendModel;
import com.dallalor.mclibrary.bean.UserInfoModel;
import com.dallalor.mclibrary.bean.UserScopeInfoModel;
import com.dallalor.mclibrary.bean.VersionBean;
import com.dallalor.mclibrary.bean.VideoPlayAuthModel;
import com.dallalor.mclibrary.bean.XcxInfoModel;
import com.dallalor.mclibrary.bean.circle.BuyCircleEquityModel;
import com.dallalor.mclibrary.bean.circle.CircleBasicInfoModel;
import com.dallalor.mclibrary.bean.circle.CircleEquityInfoBean;
import com.dallalor.mclibrary.bean.circle.CircleEquityModel;
import com.dallalor.mclibrary.bean.circle.CircleInfoModel;
import com.dallalor.mclibrary.bean.circle.CircleListModel;
import com.dallalor.mclibrary.bean.circle.CirclePlazaModel;
import com.dallalor.mclibrary.bean.circle.CircleUserModel;
import com.dallalor.mclibrary.bean.circle.MessageReadModel;
import com.dallalor.mclibrary.bean.circle.MessageReadSizeModel;
import com.dallalor.mclibrary.bean.circle.RoadShowListModel;
import com.dallalor.mclibrary.bean.digitalman.DigitalManListModel;
import com.dallalor.mclibrary.bean.digitalman.DigitalResourceDateModel;
import com.dallalor.mclibrary.bean.digitalman.HumanIntroductionInfoModel;
import com.dallalor.mclibrary.bean.digitalman.SubmintHumanBean;
import com.dallalor.mclibrary.bean.im.BuildUpSequenceModel;
import com.dallalor.mclibrary.bean.im.ChatBtnListModel;
import com.dallalor.mclibrary.bean.im.ImMessageListModel;
import com.dallalor.mclibrary.bean.im.ImSeachMessageModel;
import com.dallalor.mclibrary.bean.im.RoadInfoModel;
import com.dallalor.mclibrary.bean.im.RoadInitModel;
import com.dallalor.mclibrary.bean.im.RoadshowVideoListModel;
import com.dallalor.mclibrary.bean.im.ScriptGroupModel;
import com.dallalor.mclibrary.bean.im.ScriptTrickModel;
import com.dallalor.mclibrary.bean.im.ZiMuFriendModel;
import com.dallalor.mclibrary.bean.mall.FeaturedHomeAdModel;
import com.dallalor.mclibrary.bean.mall.HomeMallInfoModel;
import com.dallalor.mclibrary.bean.mall.HomeOrderInfoModel;
import com.dallalor.mclibrary.bean.mall.IntegralMallUrlBean;
import com.dallalor.mclibrary.bean.user.UserOrderBean;
import com.dallalor.mclibrary.bean.user.UsersSearchModel;
import com.dallalor.mclibrary.cache.SelectAccountBean;
import com.dallalor.mclibrary.cache.UserInfoBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation at runtime from this interface. That needs a Retrofit
 * instance with a base URL, an RxJava 3 call adapter for the Observable return types, and a
 * converter able to produce BaseModel, each payload class and Gson's JsonObject. If no registered
 * factory handles a method's return type, that method throws when it is first called.
 */
public interface BaseApi {
    /**
     * The leading slash makes "/api" an absolute path, so Retrofit resolves it against the host
     * root of the base URL and drops any path segments the base URL carries. For example, a base
     * URL ending in /v1/ still produces a request to /api at the host root, not /v1/api.
     */
    @POST("/api")
    Observable<BaseModel<ScopeIntroductionModel>> onApiScopeIntroduction(@Body RequestBody body);
    /**
     * onApiCreateShareOfficerOrder and ApiBuyCircleEquity both decode into BuyCircleEquityModel,
     * so any change to that class changes how both replies are read.
     */
    @POST("/api")
    Observable<BaseModel<BuyCircleEquityModel>> onApiCreateShareOfficerOrder(@Body RequestBody body);
    /**
     * The parameter is a raw RequestBody, so Retrofit sends it unchanged without running a
     * converter. The caller must set the content and media type itself, and Retrofit rejects a
     * null body instead of sending an empty one.
     */
    @POST("/api")
    Observable<BaseModel<ShareOfficerBean>> getOpenScopeShareInfo(@Body RequestBody body);
    /**
     * apiOssInfoData and apiOssLiveInfoData decode the same OSSInfoModel. Which of the two is
     * called decides only whether the POST goes to "/api" or "/live", not the shape of the result.
     */
    @POST("/api")
    Observable<BaseModel<OSSInfoModel>> apiOssInfoData(@Body RequestBody body);
    /**
     * The returned Observable is cold: no request goes out until something subscribes, and each
     * new subscription sends a separate POST. A successful call emits one decoded value and then
     * completes.
     */
    @POST("/api")
    Observable<BaseModel<UserAuthBean>> apiUserAuth(@Body RequestBody body);

    /**
     * This is the "/live" twin of apiOssInfoData. Like "/api", the "/live" path starts with a
     * slash and so resolves against the host root of the base URL.
     */
    @POST("/live")
    Observable<BaseModel<OSSInfoModel>> apiOssLiveInfoData(@Body RequestBody body);

    /**
     * The raw BaseModel type carries no type argument, so the converter gets no payload class from
     * this signature. Only the envelope's own declared fields come back with fixed types;
     * apiLiveModel is the "/live" counterpart.
     */
    @POST("/api")
    Observable<BaseModel> apiModel(@Body RequestBody body);

    /**
     * apiMobileLogin and apiSelectLogin decode into classes from the cache package (UserInfoBean
     * and SelectAccountBean) rather than the bean package. Their reply shapes therefore follow
     * whatever those cache classes declare.
     */
    @POST("/api")
    Observable<BaseModel<UserInfoBean>> apiMobileLogin(@Body RequestBody body);

    /**
     * Decodes into UserAboutEntity, a class from the bean package whose name ends in Entity rather
     * than Model or Bean. The decoding works the same way as for every other envelope here.
     */
    @POST("/api")
    Observable<BaseModel<UserAboutEntity>> apiGetInfoUpdate(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<MsgBean>> apiMsg(@Body RequestBody body);

    /**
     * The type argument is a List, so the payload decodes as a list of CityModel rather than one
     * object. apiLoginAgree is the only other method whose payload is a list.
     */
    @POST("/api")
    Observable<BaseModel<List<CityModel>>> apiCityList(@Body RequestBody body);


    /**
     * The path comes from the annotation alone. ApiLiveList posts to "/api" even though most live
     * calls nearby post to "/live".
     */
    @POST("/api")
    Observable<BaseModel<LiveListModel>> ApiLiveList(@Body RequestBody body);

    /**
     * apiOtherEndLiveInfoData and initLiveRoom both post to "/live" and both decode
     * LiveInitInfoModel. The request that reaches the server differs only by the body each caller
     * builds.
     */
    @POST("/live")
    Observable<BaseModel<LiveInitInfoModel>> apiOtherEndLiveInfoData(@Body RequestBody body);

    /**
     * Decodes into AnchorLiveInfoModel. That class differs from the LiveInitInfoModel returned by
     * apiOtherEndLiveInfoData, so the two live-info calls have different reply shapes.
     */
    @POST("/live")
    Observable<BaseModel<AnchorLiveInfoModel>> apiAnchorLiveInfoData(@Body RequestBody body);

    /**
     * apiLiveUserList and apiLiveOnlineUserList both decode LiveUserModel on "/live". The same
     * class must therefore hold the payload of both replies.
     */
    @POST("/live")
    Observable<BaseModel<LiveUserModel>> apiLiveUserList(@Body RequestBody body);

    /**
     * apiLiveRecommendData decodes LiveDataModel from "/api", not "/live". Moving it to the live
     * path would mean changing the annotation, not the name.
     */
    @POST("/api")
    Observable<BaseModel<LiveDataModel>> apiLiveRecommendData(@Body RequestBody body);

    /**
     * Decodes into LiveScreenInfoModel from the Live sub-package. Like the other "/live" methods,
     * it depends on the body alone to tell the server what to return.
     */
    @POST("/live")
    Observable<BaseModel<LiveScreenInfoModel>> apiLiveScreenInfo(@Body RequestBody body);

    @POST("/live")
    Observable<BaseModel<LiveUserModel>> apiLiveOnlineUserList(@Body RequestBody body);

    /**
     * api2 has no BaseModel wrapper: the whole response body is decoded as one Gson JsonObject.
     * Any envelope fields must then be read by key from that object.
     */
    @POST("/api")
    Observable<JsonObject> api2(@Body RequestBody body);

    /**
     * api keeps the BaseModel envelope but leaves the payload as an untyped JsonObject. It can
     * serve any "/api" call whose payload is a JSON object, with fields read by key. apiLive is
     * its "/live" twin.
     */
    @POST("/api")
    Observable<BaseModel<JsonObject>> api(@Body RequestBody body);

    /**
     * Decodes into LiveUserInfoModel, a different class from the LiveUserModel returned by the two
     * live user-list calls.
     */
    @POST("/live")
    Observable<BaseModel<LiveUserInfoModel>> apiLiveUserInfoDate(@Body RequestBody body);

    /**
     * Decodes into UsersSearchModel from the user sub-package. apiSeachUserDate shares the "/api"
     * path with every other user query here.
     */
    @POST("/api")
    Observable<BaseModel<UsersSearchModel>> apiSeachUserDate(@Body RequestBody body);

    /**
     * Decodes into LiveStreamingDataModel on "/live". The shape of the payload is fixed by that
     * class alone.
     */
    @POST("/live")
    Observable<BaseModel<LiveStreamingDataModel>> apiLiveStreamingDataList(@Body RequestBody body);

    /**
     * initLiveRoom and initLiveDetail are separate calls with separate reply classes
     * (LiveInitInfoModel and LiveInitDetailModel). Neither one decodes into the other's type.
     */
    @POST("/live")
    Observable<BaseModel<LiveInitInfoModel>> initLiveRoom(@Body RequestBody body);

    @POST("/live")
    Observable<BaseModel<LiveInitDetailModel>> initLiveDetail(@Body RequestBody body);

    /**
     * Decodes into LivePreviewModel. This is a separate class from the LivePreviewInfoModel shared
     * by ApiLivePreViewInfo, ApiLivePreViewDet and getAdvanceInfo.
     */
    @POST("/live")
    Observable<BaseModel<LivePreviewModel>> apiPreviewLive(@Body RequestBody body);

    /**
     * Decodes into VideoPlayAuthModel and posts to "/api" rather than "/live".
     */
    @POST("/api")
    Observable<BaseModel<VideoPlayAuthModel>> ApiVideoPlayAuth(@Body RequestBody body);

    /**
     * Decodes into LiveTypeModel on "/api". Its name starts with a capital letter, but it is an
     * ordinary interface method like its neighbours.
     */
    @POST("/api")
    Observable<BaseModel<LiveTypeModel>> ApiLiveType(@Body RequestBody body);

    /**
     * getLiveSettingBtn and onApiOperationList each decode their own "/live" model:
     * LiveSettingBtnListModel and OperationModel.
     */
    @POST("/live")
    Observable<BaseModel<LiveSettingBtnListModel>> getLiveSettingBtn(@Body RequestBody body);
    @POST("/live")
    Observable<BaseModel<OperationModel>> onApiOperationList(@Body RequestBody body);

    /**
     * Decodes into LiveSetInfoModel. As with every method here, the same "/live" URL is used
     * whatever settings the body carries.
     */
    @POST("/live")
    Observable<BaseModel<LiveSetInfoModel>> onApiSetLiveInfo(@Body RequestBody body);

    /**
     * ApiLivePreViewInfo on "/live", and ApiLivePreViewDet and getAdvanceInfo on "/api", all
     * decode LivePreviewInfoModel. That class must fit the replies from both paths.
     */
    @POST("/live")
    Observable<BaseModel<LivePreviewInfoModel>> ApiLivePreViewInfo(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<LivePreviewInfoModel>> ApiLivePreViewDet(@Body RequestBody body);

    /**
     * Decodes into LiveRecordDetailModel on "/live".
     */
    @POST("/live")
    Observable<BaseModel<LiveRecordDetailModel>> ApiLiveRecordDetail(@Body RequestBody body);

    /**
     * Decodes into LivePreviewTypeModel, a class imported from the bean package rather than the
     * Live sub-package, even though the call posts to "/live".
     */
    @POST("/live")
    Observable<BaseModel<LivePreviewTypeModel>> ApiLivePreviewType(@Body RequestBody body);

    /**
     * Decodes into LiveCreateModel. Each subscription sends a fresh POST, so subscribing twice
     * sends the create request twice.
     */
    @POST("/live")
    Observable<BaseModel<LiveCreateModel>> apiLiveCrate(@Body RequestBody body);

    /**
     * apiLiveGoodsList, apiLiveGoodsTab, apiLiveGoodsSquareList and apiLiveGoodsSkuInfo all post
     * to "/live". They decode four different goods-related classes, so they cannot replace one
     * another.
     */
    @POST("/live")
    Observable<BaseModel<CartGoodsModel>> apiLiveGoodsList(@Body RequestBody body);

    @POST("/live")
    Observable<BaseModel<YellowCartTabModel>> apiLiveGoodsTab(@Body RequestBody body);

    @POST("/live")
    Observable<BaseModel<LiveGoodsSquareModel>> apiLiveGoodsSquareList(@Body RequestBody body);

    @POST("/live")
    Observable<BaseModel<LiveGoodsSkuMode>> apiLiveGoodsSkuInfo(@Body RequestBody body);

    /**
     * Decodes into LiveWarningModel on "/live".
     */
    @POST("/live")
    Observable<BaseModel<LiveWarningModel>> apiLiveWarning(@Body RequestBody body);

    /**
     * The payload decodes as a list of AgreementModel. This is the second list-shaped payload in
     * the interface, after apiCityList.
     */
    @POST("/api")
    Observable<BaseModel<List<AgreementModel>>> apiLoginAgree(@Body RequestBody body);

    /**
     * Decodes into InvitationScreenBean from the Live sub-package, but posts to "/api".
     */
    @POST("/api")
    Observable<BaseModel<InvitationScreenBean>> apiInvitationScreenDate(@Body RequestBody body);

    @POST("/live")
    Observable<BaseModel<UserSceneShareModel>> apiLiveUserSceneShareData(@Body RequestBody body);

    /**
     * Decodes into GoodsJoinLiveModel on "/live". As with the create call, each subscription
     * resends the request.
     */
    @POST("/live")
    Observable<BaseModel<GoodsJoinLiveModel>> onApiGoodsJoinLive(@Body RequestBody body);

    /**
     * Decodes into QrCodeModel on "/api".
     */
    @POST("/api")
    Observable<BaseModel<QrCodeModel>> apiQrcode(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<UserInfoModel>> apiUserInfoDeta(@Body RequestBody body);

    /**
     * apiAdviserInfoDeta, apiAdviserListDeta and apiSignAdviserDeta each decode a different
     * adviser class. The reply type, not the path, separates them on the client side.
     */
    @POST("/api")
    Observable<BaseModel<AdviserInfoModel>> apiAdviserInfoDeta(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<AdviserListBean>> apiAdviserListDeta(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<SignAdviserModel>> apiSignAdviserDeta(@Body RequestBody body);

    /**
     * apiContractMsg decodes into AdviserMsgModel, and apiContractDetail decodes into
     * ContractDetailBean.
     */
    @POST("/api")
    Observable<BaseModel<AdviserMsgModel>> apiContractMsg(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<ContractDetailBean>> apiContractDetail(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<ShoppingMallAdvModel>> apiMallAdv(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<ReshipModel>> apiReshipData(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<RedPacketMallAdModel>> apiRedPacketMallAd(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<RedPacketModel>> apiPlatformRedPacket(@Body RequestBody body);

    /**
     * apiCircleInfo and apiCircleBasicInfo return different circle classes: CircleInfoModel and
     * CircleBasicInfoModel.
     */
    @POST("/api")
    Observable<BaseModel<CircleInfoModel>> apiCircleInfo(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<CircleBasicInfoModel>> apiCircleBasicInfo(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<CircleUserModel>> apiCircleUserList(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<CircleListModel>> apiHisCircleList(@Body RequestBody body);

    /**
     * apiDigitalManList, apiCreateDigitalManInfo and apiSubmintHuman each decode their own class
     * from the digitalman sub-package.
     */
    @POST("/api")
    Observable<BaseModel<DigitalManListModel>> apiDigitalManList(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<HumanIntroductionInfoModel>> apiCreateDigitalManInfo(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<SubmintHumanBean>> apiSubmintHuman(@Body RequestBody body);

    /**
     * apiGoodsSquareList and apiGoodsSquareSearchList both decode MallRecommendModel, so search
     * results and the square list share one shape.
     */
    @POST("/api")
    Observable<BaseModel<MallRecommendModel>> apiGoodsSquareList(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<GoodsDetModel>> apiGoodsSkuDate(@Body RequestBody body);

    /**
     * apiRoadInit and apiRoadInfo decode into RoadInitModel and RoadInfoModel from the im
     * sub-package.
     */
    @POST("/api")
    Observable<BaseModel<RoadInitModel>> apiRoadInit(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<TemplateBean>> apiBossTplList(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<RoadInfoModel>> apiRoadInfo(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<BossAgeBean>> apiBossAgrList(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<BossActivityDetailBean>> apiBossActivityDetail(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<BossCateModel>> apiBossCateList(@Body RequestBody body);

    /**
     * apiBossLevelList and apiBossTurnoverList both decode BossLevelBean, so a field added for one
     * reply appears in the other's type too.
     */
    @POST("/api")
    Observable<BaseModel<BossLevelBean>> apiBossLevelList(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<BossInfoModel>> apiBossInfo(@Body RequestBody body);

    /**
     * apiBossLoveList and apiBossLoveList2 take the same body type and post to the same path. They
     * differ only in decoding: BossLoveModel versus BossInfoLoveModel.
     */
    @POST("/api")
    Observable<BaseModel<BossLoveModel>> apiBossLoveList(@Body RequestBody body);
    @POST("/api")
    Observable<BaseModel<BossInfoLoveModel>> apiBossLoveList2(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<BossDataModel>> apiBossDateList(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<BossLevelBean>> apiBossTurnoverList(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<BossSlideModel>> apiBossSlideList(@Body RequestBody body);

    /**
     * Decodes into PrivilegeCardModel even though the method is named for a store card list.
     */
    @POST("/api")
    Observable<BaseModel<PrivilegeCardModel>> apiStoreCardList(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<NearbyMerchantsGoodsBean>> apiNearbyMerchantsList(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<BossCpontactPopModel>> apiBossPop(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<BossChatModel>> apiBossChat(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<BossCourseModel>> apiBossCourseList(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<BossActivityGoodsBean>> apiBossActivityGoodsList(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<BossProfileInfoBean>> apiBossProfileInfo(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<NewArrivalsAndMonthAdvModel>> apiMothAndNewArrivalsAdv(@Body RequestBody body);

    /**
     * apiNearbyMerchantsFristTab, apiGoodsFristClassify, apiGoodsChildClassify and apiGoodsBrand
     * all decode GoodsClassifyModel. One class serves four replies.
     */
    @POST("/api")
    Observable<BaseModel<GoodsClassifyModel>> apiNearbyMerchantsFristTab(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<GoodsClassifyModel>> apiGoodsFristClassify(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<GoodsClassifyModel>> apiGoodsChildClassify(@Body RequestBody body);

    /**
     * Decodes into BusinessBean. The nearby-merchants search call apiSearchNearbyMerchantsDate
     * uses NearbyMerchantsSearchModel instead.
     */
    @POST("/api")
    Observable<BaseModel<BusinessBean>> apiNearbyMerchantsDate(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<ImMessageModel>> apiMessageIm(@Body RequestBody body);

    /**
     * Decodes into BossColumnSortModel. Despite the set prefix, it posts and subscribes exactly
     * like the fetch methods.
     */
    @POST("/api")
    Observable<BaseModel<BossColumnSortModel>> setBossColumnSort(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<HomeMallInfoModel>> apiHomeMallInfo(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<HomeOrderInfoModel>> getOrderDataInfo(@Body RequestBody body);

    /**
     * apiStoreDetail and apiStoreQualification decode separate store classes.
     */
    @POST("/api")
    Observable<BaseModel<StoreDetModel>> apiStoreDetail(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<StoreQualificationModel>> apiStoreQualification(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<SaleBean>> apiGoodsSaleInfo(@Body RequestBody body);

    /**
     * apiRedMallGoodsList decodes RedMallGoodsModel, while apiRedPacketList decodes
     * RedPacketGoodModel.
     */
    @POST("/api")
    Observable<BaseModel<RedMallGoodsModel>> apiRedMallGoodsList(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<RedPacketGoodModel>> apiRedPacketList(@Body RequestBody body);

    /**
     * apiCircleEquityInfo and ApiCircleEquityInfo differ only in the case of their first letter.
     * Java treats them as two methods: one decodes CircleEquityInfoBean and the other
     * CircleEquityInfoModel.
     */
    @POST("/api")
    Observable<BaseModel<CircleEquityInfoBean>> apiCircleEquityInfo(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<LivePreviewInfoModel>> getAdvanceInfo(@Body RequestBody body);

    /**
     * getContractStatistical decodes ConsultantTitleModel, and getContractOrderList decodes
     * ConsultantOrderListModel.
     */
    @POST("/api")
    Observable<BaseModel<ConsultantTitleModel>> getContractStatistical(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<ConsultantOrderListModel>> getContractOrderList(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<ConsultantNewAmountListModel>> getNewAmountOrderList(@Body RequestBody body);

    /**
     * getNewUsersOrderList and getNewOrderOrderList both decode ConsultantNewUserListModel, while
     * getNewAmountOrderList has its own class.
     */
    @POST("/api")
    Observable<BaseModel<ConsultantNewUserListModel>> getNewUsersOrderList(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<ConsultantNewUserListModel>> getNewOrderOrderList(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<BusinessCardModel>> ApiBusinessCardList(@Body RequestBody body);

    /**
     * apiUnionBusinessData and apiUnionCardData decode UnionBusinessModel and UnionDetModel
     * respectively.
     */
    @POST("/api")
    Observable<BaseModel<UnionBusinessModel>> apiUnionBusinessData(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<UnionDetModel>> apiUnionCardData(@Body RequestBody body);

    /**
     * apiFeaturedHomeAd and apiStoreAd return different advert classes, FeaturedHomeAdModel and
     * StoreAdModel.
     */
    @POST("/api")
    Observable<BaseModel<FeaturedHomeAdModel>> apiFeaturedHomeAd(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<StoreAdModel>> apiStoreAd(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<StoreCateListModel>> apiStoreCateList(@Body RequestBody body);
    /**
     * Decodes into BossAssistantChatListModel even though the method is named for a notice list.
     */
    @POST("/api")
    Observable<BaseModel<BossAssistantChatListModel>> apiGetNoticeList(@Body RequestBody body);
    @POST("/api")
    Observable<BaseModel<CourseModel>> apiSeachCourseList(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<NearbyMerchantsSearchModel>> apiSearchNearbyMerchantsDate(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<GoodsClassifyModel>> apiGoodsBrand(@Body RequestBody body);

    /**
     * Decodes into MerchantGoodsModel on "/api".
     */
    @POST("/api")
    Observable<BaseModel<MerchantGoodsModel>> apiMerchantGoodsList(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<AppletInfoModel>> apiAppletInfo(@Body RequestBody body);

    /**
     * Decodes into CheckShopTypeModel.
     */
    @POST("/api")
    Observable<BaseModel<CheckShopTypeModel>> ApiCheckShopType(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<MationInfoModel>> apiGetInformation(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<BrowseDataModel>> apiBrowseData(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<MallRecommendModel>> apiGoodsSquareSearchList(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<UserScopeInfoModel>> apiUserScopeInfo(@Body RequestBody body);

    /**
     * apiUserFriendList and apiZiMuFriendList decode UserFriendModel and ZiMuFriendModel, two
     * distinct friend-list shapes.
     */
    @POST("/api")
    Observable<BaseModel<UserFriendModel>> apiUserFriendList(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<ZiMuFriendModel>> apiZiMuFriendList(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<ImMessageListModel>> apiImUserFriend(@Body RequestBody body);

    /**
     * apiImUserFriend decodes ImMessageListModel, while apiUserMessageList decodes
     * ImUserMessageList; the names do not map one-to-one to the types.
     */
    @POST("/api")
    Observable<BaseModel<ImUserMessageList>> apiUserMessageList(@Body RequestBody body);

    /**
     * apiImAudioSwitchText and apiImSendType each return their own im result class.
     */
    @POST("/api")
    Observable<BaseModel<ImAudioSwitchTextModel>> apiImAudioSwitchText(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<ImSendTypeModel>> apiImSendType(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<ImSeachMessageModel>> apiSearchMessage(@Body RequestBody body);

    /**
     * Decodes into FindFriendModel.
     */
    @POST("/api")
    Observable<BaseModel<FindFriendModel>> apiFindFriend(@Body RequestBody body);

    /**
     * Decodes into BuildUpSequenceModel from the im sub-package.
     */
    @POST("/api")
    Observable<BaseModel<BuildUpSequenceModel>> ApiMsgSolitaireInfo(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<SelectAccountBean>> apiSelectLogin(@Body RequestBody body);

    /**
     * ApiShareUserList decodes ShareUsersBean, and apiRankList decodes ShareRankModel.
     */
    @POST("/api")
    Observable<BaseModel<ShareUsersBean>> ApiShareUserList(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<ShareRankModel>> apiRankList(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<FirmNameModel>> apiSeachFirmName(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<ShopCourseModel>> ApiCourseList(@Body RequestBody body);

    /**
     * apiMessageReadUserList and apiMessageReadUserSize return a read-user list and a separate
     * size model from the circle sub-package.
     */
    @POST("/api")
    Observable<BaseModel<MessageReadModel>> apiMessageReadUserList(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<MessageReadSizeModel>> apiMessageReadUserSize(@Body RequestBody body);

    /**
     * apiCirclePlazaList and apiCircleMangerList both decode CirclePlazaModel.
     */
    @POST("/api")
    Observable<BaseModel<CirclePlazaModel>> apiCirclePlazaList(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<CircleEquityModel>> apiCircleEquityDate(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<CircleEquityInfoModel>> ApiCircleEquityInfo(@Body RequestBody body);

    /**
     * Decodes into ImChatAlbumItemModel. The payload is one item model, not a List type argument.
     */
    @POST("/api")
    Observable<BaseModel<ImChatAlbumItemModel>> apiChatAlbumData(@Body RequestBody body);

    /**
     * apiRoadShowList decodes RoadShowListModel from the circle package, while
     * apiRoadshowVideoList uses RoadshowVideoListModel from the im package.
     */
    @POST("/api")
    Observable<BaseModel<RoadShowListModel>> apiRoadShowList(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<BuyCircleEquityModel>> ApiBuyCircleEquity(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<CirclePlazaModel>> apiCircleMangerList(@Body RequestBody body);

    /**
     * Decodes into DigitalResourceDateModel from the digitalman sub-package.
     */
    @POST("/api")
    Observable<BaseModel<DigitalResourceDateModel>> apiUserResourceDate(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<CardEntranceModel>> apiCardEntranceList(@Body RequestBody body);
    /**
     * apiRoadshowManageVideoList decodes CheckRoadshowVideoModel, a different class from the one
     * apiRoadshowVideoList uses.
     */
    @POST("/api")
    Observable<BaseModel<CheckRoadshowVideoModel>> apiRoadshowManageVideoList(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<RoadshowVideoListModel>> apiRoadshowVideoList(@Body RequestBody body);

    /**
     * Decodes into XcxInfoModel; apiAppletInfo uses the separate AppletInfoModel.
     */
    @POST("/api")
    Observable<BaseModel<XcxInfoModel>> getActXcxInfo(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<TeenInfoBean>> apiTeenInfo(@Body RequestBody body);
    /**
     * Decodes into RemoveRedPacketBean. Subscribing twice sends the POST twice.
     */
    @POST("/api")
    Observable<BaseModel<RemoveRedPacketBean>> apiRemoveRedPacket(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<UserOrderBean>> apiUserOrderList(@Body RequestBody body);

    /**
     * Decodes into VersionBean.
     */
    @POST("/api")
    Observable<BaseModel<VersionBean>> apiUpApp(@Body RequestBody body);

    /**
     * ApiLiveFlowRateListOrder on "/live" and apiCeatePackageOrderData on "/api" both decode
     * CreateOrderModel. That class must fit replies from either path.
     */
    @POST("/live")
    Observable<BaseModel<FlowRateModel>> ApiLiveFlowRateList(@Body RequestBody body);

    @POST("/live")
    Observable<BaseModel<CreateOrderModel>> ApiLiveFlowRateListOrder(@Body RequestBody body);

    @POST("/api")
    Observable<BaseModel<CreateOrderModel>> apiCeatePackageOrderData(@Body RequestBody body);

    /**
     * Decodes into LiveGoodsLinkInfoModel on "/live".
     */
    @POST("/live")
    Observable<BaseModel<LiveGoodsLinkInfoModel>> getLiveGoodsLinkPath(@Body RequestBody body);
    /**
     * ApiLiveSceneStatisticsLine and ApiLiveSceneStatistics post to the same "/live" path but
     * decode different classes: LiveSceneLineModel and LiveSceneStatisticsModel.
     */
    @POST("/live")
    Observable<BaseModel<LiveSceneLineModel>> ApiLiveSceneStatisticsLine(@Body RequestBody body);
    @POST("/live")
    Observable<BaseModel<LiveSceneStatisticsModel>> ApiLiveSceneStatistics(@Body RequestBody body);
    /**
     * Decodes into LiveSceneViewAuthInfoModel.
     */
    @POST("/live")
    Observable<BaseModel<LiveSceneViewAuthInfoModel>> getLiveSceneViewAuthInfo(@Body RequestBody body);
    /**
     * apiLive is the "/live" counterpart of api: it keeps the envelope and leaves the payload as a
     * JsonObject to be read by key.
     */
    @POST("/live")
    Observable<BaseModel<JsonObject>> apiLive(@Body RequestBody body);
    /**
     * apiLiveModel is the "/live" counterpart of apiModel. The raw BaseModel gives the converter
     * no payload class.
     */
    @POST("/live")
    Observable<BaseModel> apiLiveModel(@Body RequestBody body);

    //获取推广订单订单列表
    @POST("/api")
    Observable<BaseModel<PromotionListBean>> getUserList(@Body RequestBody body);
    //获取推广会员订单列表
    @POST("/api")
    Observable<BaseModel<PromotionDetailListBean>> getuserOrderList(@Body RequestBody body);
    //获取联盟列表
    @POST("/api")
    Observable<BaseModel<PromotionAllianceListBean>> getAllianceList(@Body RequestBody body);
    //统计接口
    @POST("/api")
    Observable<BaseModel<PromotionSumModel>> getstatisticalSummary(@Body RequestBody body);

    //获取推广会员列表
    @POST("/api")
    Observable<BaseModel<ConsultantCardListModel>> getContractCardList(@Body RequestBody body);
    //获取推广联盟商家列表
    @POST("/api")
    Observable<BaseModel<ConsultantAllianceListModel>> getAllianceExtensionSellList(@Body RequestBody body);
    //获取推广联盟商家列表
    @POST("/api")
    Observable<BaseModel<ConsultantAllianceStoreListModel>> getAllianceStoreRankList(@Body RequestBody body);

    //新推广统计
    @POST("/api")
    Observable<BaseModel<PromotionNewWalletModel>> getNewWallet(@Body RequestBody body);
    /**
     * Decodes into PromotionNewCountModel. getNewWallet, this method and getNewOrderList each
     * return a distinct promotion class, so none can stand in for another.
     */
    @POST("/api")
    Observable<BaseModel<PromotionNewCountModel>> getNewOrderCount(@Body RequestBody body);
    //新推广订单列表
    @POST("/api")
    Observable<BaseModel<PromotionNewListModel>> getNewOrderList(@Body RequestBody body);

    /**
     * ApiCoursaeDetail decodes CourseDetailModel. Course search uses CourseModel and ApiCourseList
     * uses ShopCourseModel, giving three course replies with three shapes.
     */
    @POST("/api")
    Observable<BaseModel<CourseDetailModel>> ApiCoursaeDetail(@Body RequestBody body);
    /**
     * getScriptGroupList and getScriptTrickList decode ScriptGroupModel and ScriptTrickModel from
     * the im sub-package.
     */
    @POST("/api")
    Observable<BaseModel<ScriptGroupModel>> getScriptGroupList(@Body RequestBody body);
    @POST("/api")
    Observable<BaseModel<ScriptTrickModel>> getScriptTrickList(@Body RequestBody body);
    /**
     * Decodes into ChatBtnListModel.
     */
    @POST("/api")
    Observable<BaseModel<ChatBtnListModel>> getChatBtnList(@Body RequestBody body);
    /**
     * Decodes into IntegralMallUrlBean from the mall sub-package.
     */
    @POST("/api")
    Observable<BaseModel<IntegralMallUrlBean>> onIntegralMallUrl(@Body RequestBody body);
    /**
     * Decodes into LegalAuthFaceInfoModel.
     */
    @POST("/api")
    Observable<BaseModel<LegalAuthFaceInfoModel>> apiLegalAuthFaceInfo(@Body RequestBody body);
    /**
     * getOrderInvoiceDetail and getOrderInvoiceConfig decode separate invoice classes, so a detail
     * reply cannot be read as a config reply.
     */
    @POST("/api")
    Observable<BaseModel<InvoiceDetailBean>> getOrderInvoiceDetail(@Body RequestBody body);
    @POST("/api")
    Observable<BaseModel<InvoiceConfigBean>> getOrderInvoiceConfig(@Body RequestBody body);
}
