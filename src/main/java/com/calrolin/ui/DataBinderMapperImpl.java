/*
 * Maps this module's layout resources to their data binding classes. A caller passes a layout
 * resource id and an inflated root view. getDataBinder turns the id into a dense local number from
 * 1 to 99 through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the string
 * expected for that layout, and constructs the matching binding implementation. getLayoutId works
 * the other way, turning such a tag string back into a resource id, and convertBrIdToString names
 * the four bindable-variable ids. All tables are static and filled once in static initializers;
 * the two inner holders are filled only when first touched, and every table is only read
 * afterward.
 */
package com.calrolin.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrolin.ui.databinding.ActivityAppIntroBindingImpl;
import com.calrolin.ui.databinding.ActivityBaseNavhostBindingImpl;
import com.calrolin.ui.databinding.ActivityCallParticipantsBindingImpl;
import com.calrolin.ui.databinding.ActivityCameraxBindingImpl;
import com.calrolin.ui.databinding.ActivityCowatchContentBindingImpl;
import com.calrolin.ui.databinding.ActivityCreateGroupBindingImpl;
import com.calrolin.ui.databinding.ActivityFactoryResetBindingImpl;
import com.calrolin.ui.databinding.ActivityIncomingCallBindingImpl;
import com.calrolin.ui.databinding.ActivityIncomingSwapBindingImpl;
import com.calrolin.ui.databinding.ActivityMainBindingImpl;
import com.calrolin.ui.databinding.ActivitySearchContactBindingImpl;
import com.calrolin.ui.databinding.ActivitySplashBindingImpl;
import com.calrolin.ui.databinding.ActivityVideocallBindingImpl;
import com.calrolin.ui.databinding.ActivityWatchContentBindingImpl;
import com.calrolin.ui.databinding.DialogBottomsheetDefaultBindingImpl;
import com.calrolin.ui.databinding.DialogInviteSuccessBindingImpl;
import com.calrolin.ui.databinding.ExoplayerControlsPreviewVideoMessageBindingImpl;
import com.calrolin.ui.databinding.FragmentAddTabBindingImpl;
import com.calrolin.ui.databinding.FragmentCallParticipantsBindingImpl;
import com.calrolin.ui.databinding.FragmentCloudFolderGridViewFragmentBindingImpl;
import com.calrolin.ui.databinding.FragmentCloudMediaGridViewBindingImpl;
import com.calrolin.ui.databinding.FragmentCloudSharedMediaBindingImpl;
import com.calrolin.ui.databinding.FragmentCloudStartBindingImpl;
import com.calrolin.ui.databinding.FragmentCloudVideoMessagesBindingImpl;
import com.calrolin.ui.databinding.FragmentContactDetailsBindingImpl;
import com.calrolin.ui.databinding.FragmentContactDetailsGroupMembersBindingImpl;
import com.calrolin.ui.databinding.FragmentContactDetailsMoreBindingImpl;
import com.calrolin.ui.databinding.FragmentContactDetailsRecentBindingImpl;
import com.calrolin.ui.databinding.FragmentContactDetailsSharedGroupsBindingImpl;
import com.calrolin.ui.databinding.FragmentDialogAddinviteBindingImpl;
import com.calrolin.ui.databinding.FragmentDialogFriendRequestsBindingImpl;
import com.calrolin.ui.databinding.FragmentGroupChooseFriendsBindingImpl;
import com.calrolin.ui.databinding.FragmentGroupConfirmBindingImpl;
import com.calrolin.ui.databinding.FragmentGroupNamePicBindingImpl;
import com.calrolin.ui.databinding.FragmentHomeBindingImpl;
import com.calrolin.ui.databinding.FragmentHomeDashboardOngoingCallBindingImpl;
import com.calrolin.ui.databinding.FragmentHomeFriendRequestBindingImpl;
import com.calrolin.ui.databinding.FragmentHomeFriendSuggestionBindingImpl;
import com.calrolin.ui.databinding.FragmentHomeHouseholdBindingImpl;
import com.calrolin.ui.databinding.FragmentHomeRecentsBindingImpl;
import com.calrolin.ui.databinding.FragmentHomeUpcomingBindingImpl;
import com.calrolin.ui.databinding.FragmentHouseholdBindingImpl;
import com.calrolin.ui.databinding.FragmentIntroConnectedBindingImpl;
import com.calrolin.ui.databinding.FragmentIntroPageBindingImpl;
import com.calrolin.ui.databinding.FragmentInviteTabBindingImpl;
import com.calrolin.ui.databinding.FragmentPeopleStartBindingImpl;
import com.calrolin.ui.databinding.FragmentPeopleTabBindingImpl;
import com.calrolin.ui.databinding.FragmentPukPageBindingImpl;
import com.calrolin.ui.databinding.FragmentRecentTabBindingImpl;
import com.calrolin.ui.databinding.FragmentSettingsBindingImpl;
import com.calrolin.ui.databinding.FragmentStartCallOrMessageBindingImpl;
import com.calrolin.ui.databinding.FragmentStartVideoCallDialogBindingImpl;
import com.calrolin.ui.databinding.FragmentVideoMessagePreviewBindingImpl;
import com.calrolin.ui.databinding.FragmentVideoMessageRecordBindingImpl;
import com.calrolin.ui.databinding.FragmentVideoMessageReviewRecipientsBindingImpl;
import com.calrolin.ui.databinding.FragmentVideoMessageViewBindingImpl;
import com.calrolin.ui.databinding.FragmentVodOverviewBindingImpl;
import com.calrolin.ui.databinding.FragmentWatchDetailDescBindingImpl;
import com.calrolin.ui.databinding.FragmentWatchVideoDetailBindingImpl;
import com.calrolin.ui.databinding.FragmentWelcomePageBindingImpl;
import com.calrolin.ui.databinding.ItemActionCardBindingImpl;
import com.calrolin.ui.databinding.ItemAddFriendBindingImpl;
import com.calrolin.ui.databinding.ItemAddItemBindingImpl;
import com.calrolin.ui.databinding.ItemAvatarNameBottomBindingImpl;
import com.calrolin.ui.databinding.ItemBottomSheetPeopleRecentBindingImpl;
import com.calrolin.ui.databinding.ItemCallParticipantBindingImpl;
import com.calrolin.ui.databinding.ItemChooseFriendBindingImpl;
import com.calrolin.ui.databinding.ItemCloudFolderBindingImpl;
import com.calrolin.ui.databinding.ItemCloudMediaBindingImpl;
import com.calrolin.ui.databinding.ItemContactBindingImpl;
import com.calrolin.ui.databinding.ItemContactDetailsRecentBindingImpl;
import com.calrolin.ui.databinding.ItemContactDetailsSharedGroupsBindingImpl;
import com.calrolin.ui.databinding.ItemContactSearchResultBindingImpl;
import com.calrolin.ui.databinding.ItemContactWithNameBindingImpl;
import com.calrolin.ui.databinding.ItemEmptyContactBindingImpl;
import com.calrolin.ui.databinding.ItemFriendRequestBindingImpl;
import com.calrolin.ui.databinding.ItemHomeOngoingCallBindingImpl;
import com.calrolin.ui.databinding.ItemHouseholdMainBindingImpl;
import com.calrolin.ui.databinding.ItemInviteFriendBindingImpl;
import com.calrolin.ui.databinding.ItemLayoutRecentsHomeSingleBindingImpl;
import com.calrolin.ui.databinding.ItemPeopleRecentsBindingImpl;
import com.calrolin.ui.databinding.ItemRoundButtonWrapperBindingImpl;
import com.calrolin.ui.databinding.ItemSelectedFriendBindingImpl;
import com.calrolin.ui.databinding.ItemSettingBindingImpl;
import com.calrolin.ui.databinding.ItemStartCallFavoriteBindingImpl;
import com.calrolin.ui.databinding.ItemStickyheaderBindingImpl;
import com.calrolin.ui.databinding.ItemToastMessageWithIconBindingImpl;
import com.calrolin.ui.databinding.ItemUnfocusableContactBindingImpl;
import com.calrolin.ui.databinding.ItemWatchVideoBindingImpl;
import com.calrolin.ui.databinding.ItemWifiConnectionBindingImpl;
import com.calrolin.ui.databinding.ViewAvatarBindingImpl;
import com.calrolin.ui.databinding.ViewFavouritesBindingImpl;
import com.calrolin.ui.databinding.ViewFocusableReactionBindingImpl;
import com.calrolin.ui.databinding.ViewMtVideoPlayerBindingImpl;
import com.calrolin.ui.databinding.ViewNavigationBindingImpl;
import com.calrolin.ui.databinding.ViewNavigationItemBindingImpl;
import com.calrolin.ui.databinding.ViewRoundButtonWithIconAndTextBindingImpl;
import com.calrolin.ui.databinding.ViewRoundButtonWithRotatingTextBindingImpl;
import com.calrolin.ui.databinding.ViewWatchCategoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract for 99 layouts. Each layout appears in four
 * places that must agree: a LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the
 * single-view getDataBinder, and a tag entry in InnerLayoutIdLookup. Adding or removing a layout
 * means changing all four. If one is left out, a lookup in one direction succeeds while the other
 * returns 0 or null, or getDataBinder throws for a tag that getLayoutId accepts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key, and getDataBinder reads a result of 0 as "not a layout of this mapper". A constant of 0
   * would make its layout unreachable. The numbers run densely from 1 to 99 in the order of the
   * layout names, so the switch in getDataBinder dispatches on small consecutive case labels.
   */
  private static final int LAYOUT_ACTIVITYAPPINTRO = 1;

  private static final int LAYOUT_ACTIVITYBASENAVHOST = 2;

  private static final int LAYOUT_ACTIVITYCALLPARTICIPANTS = 3;

  private static final int LAYOUT_ACTIVITYCAMERAX = 4;

  private static final int LAYOUT_ACTIVITYCOWATCHCONTENT = 5;

  private static final int LAYOUT_ACTIVITYCREATEGROUP = 6;

  private static final int LAYOUT_ACTIVITYFACTORYRESET = 7;

  private static final int LAYOUT_ACTIVITYINCOMINGCALL = 8;

  private static final int LAYOUT_ACTIVITYINCOMINGSWAP = 9;

  /**
   * Worked example of the numbering: activity_main is the tenth layout by name, so it gets 10. A
   * lookup of R.layout.activity_main in INTERNAL_LAYOUT_ID_LOOKUP yields 10, which selects the
   * LAYOUT_ACTIVITYMAIN case.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYSEARCHCONTACT = 11;

  private static final int LAYOUT_ACTIVITYSPLASH = 12;

  private static final int LAYOUT_ACTIVITYVIDEOCALL = 13;

  private static final int LAYOUT_ACTIVITYWATCHCONTENT = 14;

  private static final int LAYOUT_DIALOGBOTTOMSHEETDEFAULT = 15;

  private static final int LAYOUT_DIALOGINVITESUCCESS = 16;

  /**
   * Numbers 15 to 17 sit between the activity layouts (1 to 14) and the fragment layouts,
   * following the same name order. The prefix of a layout name has no effect on how the mapper
   * handles it; only the number and the tag string matter.
   */
  private static final int LAYOUT_EXOPLAYERCONTROLSPREVIEWVIDEOMESSAGE = 17;

  /**
   * The fragment layouts take 18 to 60. Each value must stay unique within the class, because two
   * constants with the same value would become duplicate case labels in getDataBinder, and Java
   * does not allow those.
   */
  private static final int LAYOUT_FRAGMENTADDTAB = 18;

  private static final int LAYOUT_FRAGMENTCALLPARTICIPANTS = 19;

  private static final int LAYOUT_FRAGMENTCLOUDFOLDERGRIDVIEWFRAGMENT = 20;

  private static final int LAYOUT_FRAGMENTCLOUDMEDIAGRIDVIEW = 21;

  private static final int LAYOUT_FRAGMENTCLOUDSHAREDMEDIA = 22;

  private static final int LAYOUT_FRAGMENTCLOUDSTART = 23;

  private static final int LAYOUT_FRAGMENTCLOUDVIDEOMESSAGES = 24;

  private static final int LAYOUT_FRAGMENTCONTACTDETAILS = 25;

  private static final int LAYOUT_FRAGMENTCONTACTDETAILSGROUPMEMBERS = 26;

  private static final int LAYOUT_FRAGMENTCONTACTDETAILSMORE = 27;

  private static final int LAYOUT_FRAGMENTCONTACTDETAILSRECENT = 28;

  private static final int LAYOUT_FRAGMENTCONTACTDETAILSSHAREDGROUPS = 29;

  private static final int LAYOUT_FRAGMENTDIALOGADDINVITE = 30;

  private static final int LAYOUT_FRAGMENTDIALOGFRIENDREQUESTS = 31;

  private static final int LAYOUT_FRAGMENTGROUPCHOOSEFRIENDS = 32;

  private static final int LAYOUT_FRAGMENTGROUPCONFIRM = 33;

  private static final int LAYOUT_FRAGMENTGROUPNAMEPIC = 34;

  /**
   * fragment_home (35) and fragment_home_dashboard_ongoing_call (36) are separate layouts with
   * separate numbers and tags. No lookup in this class matches by prefix, so a layout whose name
   * extends another's still needs its own constant.
   */
  private static final int LAYOUT_FRAGMENTHOME = 35;

  private static final int LAYOUT_FRAGMENTHOMEDASHBOARDONGOINGCALL = 36;

  private static final int LAYOUT_FRAGMENTHOMEFRIENDREQUEST = 37;

  private static final int LAYOUT_FRAGMENTHOMEFRIENDSUGGESTION = 38;

  private static final int LAYOUT_FRAGMENTHOMEHOUSEHOLD = 39;

  private static final int LAYOUT_FRAGMENTHOMERECENTS = 40;

  private static final int LAYOUT_FRAGMENTHOMEUPCOMING = 41;

  private static final int LAYOUT_FRAGMENTHOUSEHOLD = 42;

  private static final int LAYOUT_FRAGMENTINTROCONNECTED = 43;

  private static final int LAYOUT_FRAGMENTINTROPAGE = 44;

  private static final int LAYOUT_FRAGMENTINVITETAB = 45;

  private static final int LAYOUT_FRAGMENTPEOPLESTART = 46;

  private static final int LAYOUT_FRAGMENTPEOPLETAB = 47;

  private static final int LAYOUT_FRAGMENTPUKPAGE = 48;

  private static final int LAYOUT_FRAGMENTRECENTTAB = 49;

  private static final int LAYOUT_FRAGMENTSETTINGS = 50;

  private static final int LAYOUT_FRAGMENTSTARTCALLORMESSAGE = 51;

  private static final int LAYOUT_FRAGMENTSTARTVIDEOCALLDIALOG = 52;

  private static final int LAYOUT_FRAGMENTVIDEOMESSAGEPREVIEW = 53;

  private static final int LAYOUT_FRAGMENTVIDEOMESSAGERECORD = 54;

  private static final int LAYOUT_FRAGMENTVIDEOMESSAGEREVIEWRECIPIENTS = 55;

  private static final int LAYOUT_FRAGMENTVIDEOMESSAGEVIEW = 56;

  private static final int LAYOUT_FRAGMENTVODOVERVIEW = 57;

  private static final int LAYOUT_FRAGMENTWATCHDETAILDESC = 58;

  private static final int LAYOUT_FRAGMENTWATCHVIDEODETAIL = 59;

  private static final int LAYOUT_FRAGMENTWELCOMEPAGE = 60;

  /**
   * The item layouts take 61 to 90. These constants are private and are used only as keys' values
   * in INTERNAL_LAYOUT_ID_LOOKUP and as case labels, so renumbering them is local to this class as
   * long as both uses change together.
   */
  private static final int LAYOUT_ITEMACTIONCARD = 61;

  private static final int LAYOUT_ITEMADDFRIEND = 62;

  private static final int LAYOUT_ITEMADDITEM = 63;

  private static final int LAYOUT_ITEMAVATARNAMEBOTTOM = 64;

  private static final int LAYOUT_ITEMBOTTOMSHEETPEOPLERECENT = 65;

  private static final int LAYOUT_ITEMCALLPARTICIPANT = 66;

  private static final int LAYOUT_ITEMCHOOSEFRIEND = 67;

  private static final int LAYOUT_ITEMCLOUDFOLDER = 68;

  private static final int LAYOUT_ITEMCLOUDMEDIA = 69;

  private static final int LAYOUT_ITEMCONTACT = 70;

  private static final int LAYOUT_ITEMCONTACTDETAILSRECENT = 71;

  private static final int LAYOUT_ITEMCONTACTDETAILSSHAREDGROUPS = 72;

  private static final int LAYOUT_ITEMCONTACTSEARCHRESULT = 73;

  private static final int LAYOUT_ITEMCONTACTWITHNAME = 74;

  private static final int LAYOUT_ITEMEMPTYCONTACT = 75;

  private static final int LAYOUT_ITEMFRIENDREQUEST = 76;

  private static final int LAYOUT_ITEMHOMEONGOINGCALL = 77;

  private static final int LAYOUT_ITEMHOUSEHOLDMAIN = 78;

  private static final int LAYOUT_ITEMINVITEFRIEND = 79;

  private static final int LAYOUT_ITEMLAYOUTRECENTSHOMESINGLE = 80;

  private static final int LAYOUT_ITEMPEOPLERECENTS = 81;

  private static final int LAYOUT_ITEMROUNDBUTTONWRAPPER = 82;

  private static final int LAYOUT_ITEMSELECTEDFRIEND = 83;

  private static final int LAYOUT_ITEMSETTING = 84;

  private static final int LAYOUT_ITEMSTARTCALLFAVORITE = 85;

  private static final int LAYOUT_ITEMSTICKYHEADER = 86;

  private static final int LAYOUT_ITEMTOASTMESSAGEWITHICON = 87;

  private static final int LAYOUT_ITEMUNFOCUSABLECONTACT = 88;

  private static final int LAYOUT_ITEMWATCHVIDEO = 89;

  private static final int LAYOUT_ITEMWIFICONNECTION = 90;

  /**
   * The view layouts take the last block, 91 to 99.
   */
  private static final int LAYOUT_VIEWAVATAR = 91;

  private static final int LAYOUT_VIEWFAVOURITES = 92;

  private static final int LAYOUT_VIEWFOCUSABLEREACTION = 93;

  private static final int LAYOUT_VIEWMTVIDEOPLAYER = 94;

  private static final int LAYOUT_VIEWNAVIGATION = 95;

  private static final int LAYOUT_VIEWNAVIGATIONITEM = 96;

  private static final int LAYOUT_VIEWROUNDBUTTONWITHICONANDTEXT = 97;

  private static final int LAYOUT_VIEWROUNDBUTTONWITHROTATINGTEXT = 98;

  /**
   * 99 is both the highest local number and the number of layouts, and both layout tables are
   * created with capacity 99 to match. A new layout would take 100 and should raise both
   * capacities.
   */
  private static final int LAYOUT_VIEWWATCHCATEGORY = 99;

  /**
   * Translates an R.layout resource id, whatever int the resource system assigned, into the local
   * number the switch dispatches on. SparseIntArray keeps its keys sorted and finds them by binary
   * search, so with 99 entries a lookup needs about seven comparisons. A capacity of 99 lets every
   * put in the static block fit without growing the internal arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(99);

  static {
    // Runs once when the class is initialized, before any method of the class can run, so
    // getDataBinder never sees a partly built table. The order of these puts does not matter,
    // because SparseIntArray places each key by value. Each R.layout id must appear only once,
    // though: a second put with the same key would overwrite the first mapping and orphan one
    // case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_intro, LAYOUT_ACTIVITYAPPINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_navhost, LAYOUT_ACTIVITYBASENAVHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_participants, LAYOUT_ACTIVITYCALLPARTICIPANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camerax, LAYOUT_ACTIVITYCAMERAX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cowatch_content, LAYOUT_ACTIVITYCOWATCHCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_group, LAYOUT_ACTIVITYCREATEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_factory_reset, LAYOUT_ACTIVITYFACTORYRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_incoming_call, LAYOUT_ACTIVITYINCOMINGCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_incoming_swap, LAYOUT_ACTIVITYINCOMINGSWAP);
    // activity_main is stored under its resource id with value 10. The Activity block ends at
    // activity_watch_content, which gets 14.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_contact, LAYOUT_ACTIVITYSEARCHCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_videocall, LAYOUT_ACTIVITYVIDEOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watch_content, LAYOUT_ACTIVITYWATCHCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottomsheet_default, LAYOUT_DIALOGBOTTOMSHEETDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_success, LAYOUT_DIALOGINVITESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exoplayer_controls_preview_video_message, LAYOUT_EXOPLAYERCONTROLSPREVIEWVIDEOMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_tab, LAYOUT_FRAGMENTADDTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_participants, LAYOUT_FRAGMENTCALLPARTICIPANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cloud_folder_grid_view_fragment, LAYOUT_FRAGMENTCLOUDFOLDERGRIDVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cloud_media_grid_view, LAYOUT_FRAGMENTCLOUDMEDIAGRIDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cloud_shared_media, LAYOUT_FRAGMENTCLOUDSHAREDMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cloud_start, LAYOUT_FRAGMENTCLOUDSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cloud_video_messages, LAYOUT_FRAGMENTCLOUDVIDEOMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_details, LAYOUT_FRAGMENTCONTACTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_details_group_members, LAYOUT_FRAGMENTCONTACTDETAILSGROUPMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_details_more, LAYOUT_FRAGMENTCONTACTDETAILSMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_details_recent, LAYOUT_FRAGMENTCONTACTDETAILSRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_details_shared_groups, LAYOUT_FRAGMENTCONTACTDETAILSSHAREDGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_addinvite, LAYOUT_FRAGMENTDIALOGADDINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_friend_requests, LAYOUT_FRAGMENTDIALOGFRIENDREQUESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_choose_friends, LAYOUT_FRAGMENTGROUPCHOOSEFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_confirm, LAYOUT_FRAGMENTGROUPCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_name_pic, LAYOUT_FRAGMENTGROUPNAMEPIC);
    // fragment_home maps to 35. This table compresses the resource ids into the 1 to 99 range
    // without the caller needing to know the local numbering.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_dashboard_ongoing_call, LAYOUT_FRAGMENTHOMEDASHBOARDONGOINGCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_friend_request, LAYOUT_FRAGMENTHOMEFRIENDREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_friend_suggestion, LAYOUT_FRAGMENTHOMEFRIENDSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_household, LAYOUT_FRAGMENTHOMEHOUSEHOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_recents, LAYOUT_FRAGMENTHOMERECENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_upcoming, LAYOUT_FRAGMENTHOMEUPCOMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_household, LAYOUT_FRAGMENTHOUSEHOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro_connected, LAYOUT_FRAGMENTINTROCONNECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro_page, LAYOUT_FRAGMENTINTROPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_tab, LAYOUT_FRAGMENTINVITETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_people_start, LAYOUT_FRAGMENTPEOPLESTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_people_tab, LAYOUT_FRAGMENTPEOPLETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_puk_page, LAYOUT_FRAGMENTPUKPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recent_tab, LAYOUT_FRAGMENTRECENTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start_call_or_message, LAYOUT_FRAGMENTSTARTCALLORMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start_video_call_dialog, LAYOUT_FRAGMENTSTARTVIDEOCALLDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_message_preview, LAYOUT_FRAGMENTVIDEOMESSAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_message_record, LAYOUT_FRAGMENTVIDEOMESSAGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_message_review_recipients, LAYOUT_FRAGMENTVIDEOMESSAGEREVIEWRECIPIENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_message_view, LAYOUT_FRAGMENTVIDEOMESSAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vod_overview, LAYOUT_FRAGMENTVODOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_watch_detail_desc, LAYOUT_FRAGMENTWATCHDETAILDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_watch_video_detail, LAYOUT_FRAGMENTWATCHVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome_page, LAYOUT_FRAGMENTWELCOMEPAGE);
    // The item block starts here, with item_action_card mapped to 61. It runs through
    // item_wifi_connection at 90, in the same order as the constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_card, LAYOUT_ITEMACTIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_friend, LAYOUT_ITEMADDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_item, LAYOUT_ITEMADDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_avatar_name_bottom, LAYOUT_ITEMAVATARNAMEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_sheet_people_recent, LAYOUT_ITEMBOTTOMSHEETPEOPLERECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_call_participant, LAYOUT_ITEMCALLPARTICIPANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_friend, LAYOUT_ITEMCHOOSEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cloud_folder, LAYOUT_ITEMCLOUDFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cloud_media, LAYOUT_ITEMCLOUDMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact, LAYOUT_ITEMCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_details_recent, LAYOUT_ITEMCONTACTDETAILSRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_details_shared_groups, LAYOUT_ITEMCONTACTDETAILSSHAREDGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_search_result, LAYOUT_ITEMCONTACTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_with_name, LAYOUT_ITEMCONTACTWITHNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_contact, LAYOUT_ITEMEMPTYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_request, LAYOUT_ITEMFRIENDREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_ongoing_call, LAYOUT_ITEMHOMEONGOINGCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_household_main, LAYOUT_ITEMHOUSEHOLDMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invite_friend, LAYOUT_ITEMINVITEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_recents_home_single, LAYOUT_ITEMLAYOUTRECENTSHOMESINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_people_recents, LAYOUT_ITEMPEOPLERECENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_round_button_wrapper, LAYOUT_ITEMROUNDBUTTONWRAPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_friend, LAYOUT_ITEMSELECTEDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting, LAYOUT_ITEMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_start_call_favorite, LAYOUT_ITEMSTARTCALLFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stickyheader, LAYOUT_ITEMSTICKYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_toast_message_with_icon, LAYOUT_ITEMTOASTMESSAGEWITHICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unfocusable_contact, LAYOUT_ITEMUNFOCUSABLECONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_watch_video, LAYOUT_ITEMWATCHVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wifi_connection, LAYOUT_ITEMWIFICONNECTION);
    // The view block starts here, with view_avatar mapped to 91.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_avatar, LAYOUT_VIEWAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_favourites, LAYOUT_VIEWFAVOURITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_focusable_reaction, LAYOUT_VIEWFOCUSABLEREACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mt_video_player, LAYOUT_VIEWMTVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_navigation, LAYOUT_VIEWNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_navigation_item, LAYOUT_VIEWNAVIGATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_round_button_with_icon_and_text, LAYOUT_VIEWROUNDBUTTONWITHICONANDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_round_button_with_rotating_text, LAYOUT_VIEWROUNDBUTTONWITHROTATINGTEXT);
    // This is the last of the 99 puts. After the static block, the table is only read, by the two
    // getDataBinder overloads.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_watch_category, LAYOUT_VIEWWATCHCATEGORY);
  }

  /**
   * Builds the binding for one inflated root view by running three checks in order. First, the
   * layout id must be known to this mapper; otherwise the method returns null. Second, the view
   * must carry a tag; otherwise it throws RuntimeException. Third, the tag must equal the string
   * expected for that layout; otherwise it throws IllegalArgumentException. A binding is created
   * only when all three checks pass, and nothing is cached, so each call returns a new object tied
   * to the given view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id that was not put in the static block yields 0 here. For example, an id from another
    // module's R class finds no key and so gets 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive results are dispatched. For 0, the method skips the tag check entirely and
    // goes straight to return null, so an unknown layout paired with an untagged view returns null
    // and does not throw.
    if(localizedLayoutId > 0) {
      // The layout id alone is not enough: the root view's tag must also agree with it. The tag is
      // read once here and reused both for the comparison and for the error message.
      final Object tag = view.getTag();
      // A missing tag on a known layout is a hard error, not a null result. RuntimeException is
      // unchecked, so it reaches the caller of getDataBinder without any throws clause.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below has the same shape: compare the tag with the literal "layout/<name>_0"
      // for that layout, then either construct that layout's binding class or throw. Each case
      // ends in a return or a throw, which is why no break statements are needed and control can
      // never fall from one case into the next.
      switch(localizedLayoutId) {
        // Worked path: layoutId R.layout.activity_app_intro maps to 1 and this case runs. A view
        // tagged "layout/activity_app_intro_0" yields a new ActivityAppIntroBindingImpl. A view
        // tagged with anything else throws, even if the tag is a valid tag of another layout.
        case  LAYOUT_ACTIVITYAPPINTRO: {
          // Calling equals on the literal, not on the tag, keeps the comparison well defined for
          // any tag object. A tag of a type other than String just fails to match and leads to the
          // exception below, never to a ClassCastException. The comparison is exact and
          // case-sensitive.
          if ("layout/activity_app_intro_0".equals(tag)) {
            // The component is passed through unchanged; this method never reads it. The binding
            // class receives both the component and the root view.
            return new ActivityAppIntroBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag. String
          // concatenation calls toString on the tag, so the actual value appears in the exception
          // message.
          throw new IllegalArgumentException("The tag for activity_app_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASENAVHOST: {
          if ("layout/activity_base_navhost_0".equals(tag)) {
            return new ActivityBaseNavhostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_navhost is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALLPARTICIPANTS: {
          if ("layout/activity_call_participants_0".equals(tag)) {
            return new ActivityCallParticipantsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_call_participants is invalid. Received: " + tag);
        }
        // Same pattern for activity_camerax (4): only the exact tag "layout/activity_camerax_0"
        // builds ActivityCameraxBindingImpl. The binding class is chosen by the case and never by
        // the tag itself.
        case  LAYOUT_ACTIVITYCAMERAX: {
          if ("layout/activity_camerax_0".equals(tag)) {
            return new ActivityCameraxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camerax is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOWATCHCONTENT: {
          if ("layout/activity_cowatch_content_0".equals(tag)) {
            return new ActivityCowatchContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cowatch_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEGROUP: {
          if ("layout/activity_create_group_0".equals(tag)) {
            return new ActivityCreateGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACTORYRESET: {
          if ("layout/activity_factory_reset_0".equals(tag)) {
            return new ActivityFactoryResetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_factory_reset is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCOMINGCALL: {
          if ("layout/activity_incoming_call_0".equals(tag)) {
            return new ActivityIncomingCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_incoming_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCOMINGSWAP: {
          if ("layout/activity_incoming_swap_0".equals(tag)) {
            return new ActivityIncomingSwapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_incoming_swap is invalid. Received: " + tag);
        }
        // Example with the number from the constants: R.layout.activity_main gives 10, this case
        // compares the tag with "layout/activity_main_0", and a match returns
        // ActivityMainBindingImpl.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHCONTACT: {
          if ("layout/activity_search_contact_0".equals(tag)) {
            return new ActivitySearchContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // activity_videocall (13) is a separate layout from fragment_call_participants (19) and
        // item_call_participant (66). Their tags share words but differ as strings, so none can
        // satisfy another's case.
        case  LAYOUT_ACTIVITYVIDEOCALL: {
          if ("layout/activity_videocall_0".equals(tag)) {
            return new ActivityVideocallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_videocall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWATCHCONTENT: {
          if ("layout/activity_watch_content_0".equals(tag)) {
            return new ActivityWatchContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_watch_content is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSHEETDEFAULT: {
          if ("layout/dialog_bottomsheet_default_0".equals(tag)) {
            return new DialogBottomsheetDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottomsheet_default is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINVITESUCCESS: {
          if ("layout/dialog_invite_success_0".equals(tag)) {
            return new DialogInviteSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invite_success is invalid. Received: " + tag);
        }
        // Case 17. The expected tag repeats the layout name exactly as it stands,
        // "layout/exoplayer_controls_preview_video_message_0". The error message below names the
        // same layout, without the "layout/" prefix and "_0" suffix.
        case  LAYOUT_EXOPLAYERCONTROLSPREVIEWVIDEOMESSAGE: {
          if ("layout/exoplayer_controls_preview_video_message_0".equals(tag)) {
            return new ExoplayerControlsPreviewVideoMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exoplayer_controls_preview_video_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDTAB: {
          if ("layout/fragment_add_tab_0".equals(tag)) {
            return new FragmentAddTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALLPARTICIPANTS: {
          if ("layout/fragment_call_participants_0".equals(tag)) {
            return new FragmentCallParticipantsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_call_participants is invalid. Received: " + tag);
        }
        // The name contains "fragment" twice, and both the tag literal and the binding class name
        // keep both occurrences. A tag written with only one "fragment" would not match this case.
        case  LAYOUT_FRAGMENTCLOUDFOLDERGRIDVIEWFRAGMENT: {
          if ("layout/fragment_cloud_folder_grid_view_fragment_0".equals(tag)) {
            return new FragmentCloudFolderGridViewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cloud_folder_grid_view_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLOUDMEDIAGRIDVIEW: {
          if ("layout/fragment_cloud_media_grid_view_0".equals(tag)) {
            return new FragmentCloudMediaGridViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cloud_media_grid_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLOUDSHAREDMEDIA: {
          if ("layout/fragment_cloud_shared_media_0".equals(tag)) {
            return new FragmentCloudSharedMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cloud_shared_media is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLOUDSTART: {
          if ("layout/fragment_cloud_start_0".equals(tag)) {
            return new FragmentCloudStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cloud_start is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLOUDVIDEOMESSAGES: {
          if ("layout/fragment_cloud_video_messages_0".equals(tag)) {
            return new FragmentCloudVideoMessagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cloud_video_messages is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTDETAILS: {
          if ("layout/fragment_contact_details_0".equals(tag)) {
            return new FragmentContactDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTDETAILSGROUPMEMBERS: {
          if ("layout/fragment_contact_details_group_members_0".equals(tag)) {
            return new FragmentContactDetailsGroupMembersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_details_group_members is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTDETAILSMORE: {
          if ("layout/fragment_contact_details_more_0".equals(tag)) {
            return new FragmentContactDetailsMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_details_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTDETAILSRECENT: {
          if ("layout/fragment_contact_details_recent_0".equals(tag)) {
            return new FragmentContactDetailsRecentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_details_recent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTDETAILSSHAREDGROUPS: {
          if ("layout/fragment_contact_details_shared_groups_0".equals(tag)) {
            return new FragmentContactDetailsSharedGroupsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_details_shared_groups is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGADDINVITE: {
          if ("layout/fragment_dialog_addinvite_0".equals(tag)) {
            return new FragmentDialogAddinviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_addinvite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGFRIENDREQUESTS: {
          if ("layout/fragment_dialog_friend_requests_0".equals(tag)) {
            return new FragmentDialogFriendRequestsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_friend_requests is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPCHOOSEFRIENDS: {
          if ("layout/fragment_group_choose_friends_0".equals(tag)) {
            return new FragmentGroupChooseFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_choose_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPCONFIRM: {
          if ("layout/fragment_group_confirm_0".equals(tag)) {
            return new FragmentGroupConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPNAMEPIC: {
          if ("layout/fragment_group_name_pic_0".equals(tag)) {
            return new FragmentGroupNamePicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_name_pic is invalid. Received: " + tag);
        }
        // Case 35 matches only "layout/fragment_home_0". Passing layoutId R.layout.fragment_home
        // with a view tagged "layout/fragment_home_recents_0" does not fall through to case 40. It
        // throws here, because the case is chosen by the layout id and the tag is only checked
        // against it.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEDASHBOARDONGOINGCALL: {
          if ("layout/fragment_home_dashboard_ongoing_call_0".equals(tag)) {
            return new FragmentHomeDashboardOngoingCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_dashboard_ongoing_call is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEFRIENDREQUEST: {
          if ("layout/fragment_home_friend_request_0".equals(tag)) {
            return new FragmentHomeFriendRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_friend_request is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEFRIENDSUGGESTION: {
          if ("layout/fragment_home_friend_suggestion_0".equals(tag)) {
            return new FragmentHomeFriendSuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_friend_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEHOUSEHOLD: {
          if ("layout/fragment_home_household_0".equals(tag)) {
            return new FragmentHomeHouseholdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_household is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMERECENTS: {
          if ("layout/fragment_home_recents_0".equals(tag)) {
            return new FragmentHomeRecentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_recents is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEUPCOMING: {
          if ("layout/fragment_home_upcoming_0".equals(tag)) {
            return new FragmentHomeUpcomingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_upcoming is invalid. Received: " + tag);
        }
        // fragment_household (42) is checked against its own literal. fragment_home_household (39)
        // is a different case with a different tag, even though both names end in "household".
        case  LAYOUT_FRAGMENTHOUSEHOLD: {
          if ("layout/fragment_household_0".equals(tag)) {
            return new FragmentHouseholdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_household is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTROCONNECTED: {
          if ("layout/fragment_intro_connected_0".equals(tag)) {
            return new FragmentIntroConnectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intro_connected is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTROPAGE: {
          if ("layout/fragment_intro_page_0".equals(tag)) {
            return new FragmentIntroPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intro_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITETAB: {
          if ("layout/fragment_invite_tab_0".equals(tag)) {
            return new FragmentInviteTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invite_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPEOPLESTART: {
          if ("layout/fragment_people_start_0".equals(tag)) {
            return new FragmentPeopleStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_people_start is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPEOPLETAB: {
          if ("layout/fragment_people_tab_0".equals(tag)) {
            return new FragmentPeopleTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_people_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPUKPAGE: {
          if ("layout/fragment_puk_page_0".equals(tag)) {
            return new FragmentPukPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_puk_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECENTTAB: {
          if ("layout/fragment_recent_tab_0".equals(tag)) {
            return new FragmentRecentTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recent_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTARTCALLORMESSAGE: {
          if ("layout/fragment_start_call_or_message_0".equals(tag)) {
            return new FragmentStartCallOrMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_start_call_or_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTARTVIDEOCALLDIALOG: {
          if ("layout/fragment_start_video_call_dialog_0".equals(tag)) {
            return new FragmentStartVideoCallDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_start_video_call_dialog is invalid. Received: " + tag);
        }
        // Cases 53 to 56 cover four layouts whose names start with fragment_video_message_. Each
        // case checks its full tag, so a shared name prefix has no effect on which case runs.
        case  LAYOUT_FRAGMENTVIDEOMESSAGEPREVIEW: {
          if ("layout/fragment_video_message_preview_0".equals(tag)) {
            return new FragmentVideoMessagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_message_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOMESSAGERECORD: {
          if ("layout/fragment_video_message_record_0".equals(tag)) {
            return new FragmentVideoMessageRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_message_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOMESSAGEREVIEWRECIPIENTS: {
          if ("layout/fragment_video_message_review_recipients_0".equals(tag)) {
            return new FragmentVideoMessageReviewRecipientsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_message_review_recipients is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOMESSAGEVIEW: {
          if ("layout/fragment_video_message_view_0".equals(tag)) {
            return new FragmentVideoMessageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_message_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVODOVERVIEW: {
          if ("layout/fragment_vod_overview_0".equals(tag)) {
            return new FragmentVodOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vod_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWATCHDETAILDESC: {
          if ("layout/fragment_watch_detail_desc_0".equals(tag)) {
            return new FragmentWatchDetailDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_watch_detail_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWATCHVIDEODETAIL: {
          if ("layout/fragment_watch_video_detail_0".equals(tag)) {
            return new FragmentWatchVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_watch_video_detail is invalid. Received: " + tag);
        }
        // Case 60 is the last of the fragment block. The cases appear in the same order as the
        // constants, but a switch on int does not depend on case order.
        case  LAYOUT_FRAGMENTWELCOMEPAGE: {
          if ("layout/fragment_welcome_page_0".equals(tag)) {
            return new FragmentWelcomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome_page is invalid. Received: " + tag);
        }
        // The first item case, 61. Like every other case, it creates a new binding object per
        // call, so two calls for the same view produce two distinct bindings.
        case  LAYOUT_ITEMACTIONCARD: {
          if ("layout/item_action_card_0".equals(tag)) {
            return new ItemActionCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_action_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDFRIEND: {
          if ("layout/item_add_friend_0".equals(tag)) {
            return new ItemAddFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDITEM: {
          if ("layout/item_add_item_0".equals(tag)) {
            return new ItemAddItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAVATARNAMEBOTTOM: {
          if ("layout/item_avatar_name_bottom_0".equals(tag)) {
            return new ItemAvatarNameBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_avatar_name_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMSHEETPEOPLERECENT: {
          if ("layout/item_bottom_sheet_people_recent_0".equals(tag)) {
            return new ItemBottomSheetPeopleRecentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_sheet_people_recent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALLPARTICIPANT: {
          if ("layout/item_call_participant_0".equals(tag)) {
            return new ItemCallParticipantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_call_participant is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSEFRIEND: {
          if ("layout/item_choose_friend_0".equals(tag)) {
            return new ItemChooseFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLOUDFOLDER: {
          if ("layout/item_cloud_folder_0".equals(tag)) {
            return new ItemCloudFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cloud_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLOUDMEDIA: {
          if ("layout/item_cloud_media_0".equals(tag)) {
            return new ItemCloudMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cloud_media is invalid. Received: " + tag);
        }
        // Worked path: layoutId R.layout.item_contact gives 70 and lands here. A view tagged
        // "layout/item_contact_0" yields ItemContactBindingImpl. A view tagged
        // "layout/item_contact_with_name_0" throws here, because the layout id picked case 70 and
        // equals does not match on a prefix.
        case  LAYOUT_ITEMCONTACT: {
          if ("layout/item_contact_0".equals(tag)) {
            return new ItemContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACTDETAILSRECENT: {
          if ("layout/item_contact_details_recent_0".equals(tag)) {
            return new ItemContactDetailsRecentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contact_details_recent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACTDETAILSSHAREDGROUPS: {
          if ("layout/item_contact_details_shared_groups_0".equals(tag)) {
            return new ItemContactDetailsSharedGroupsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contact_details_shared_groups is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACTSEARCHRESULT: {
          if ("layout/item_contact_search_result_0".equals(tag)) {
            return new ItemContactSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contact_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACTWITHNAME: {
          if ("layout/item_contact_with_name_0".equals(tag)) {
            return new ItemContactWithNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contact_with_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTYCONTACT: {
          if ("layout/item_empty_contact_0".equals(tag)) {
            return new ItemEmptyContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRIENDREQUEST: {
          if ("layout/item_friend_request_0".equals(tag)) {
            return new ItemFriendRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_friend_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEONGOINGCALL: {
          if ("layout/item_home_ongoing_call_0".equals(tag)) {
            return new ItemHomeOngoingCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_ongoing_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOUSEHOLDMAIN: {
          if ("layout/item_household_main_0".equals(tag)) {
            return new ItemHouseholdMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_household_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVITEFRIEND: {
          if ("layout/item_invite_friend_0".equals(tag)) {
            return new ItemInviteFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invite_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTRECENTSHOMESINGLE: {
          if ("layout/item_layout_recents_home_single_0".equals(tag)) {
            return new ItemLayoutRecentsHomeSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_recents_home_single is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPEOPLERECENTS: {
          if ("layout/item_people_recents_0".equals(tag)) {
            return new ItemPeopleRecentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_people_recents is invalid. Received: " + tag);
        }
        // item_round_button_wrapper (82) has its own case. Case 97 for
        // view_round_button_with_icon_and_text expects a different tag string, so each of the two
        // layouts accepts only its own tag.
        case  LAYOUT_ITEMROUNDBUTTONWRAPPER: {
          if ("layout/item_round_button_wrapper_0".equals(tag)) {
            return new ItemRoundButtonWrapperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_round_button_wrapper is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTEDFRIEND: {
          if ("layout/item_selected_friend_0".equals(tag)) {
            return new ItemSelectedFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selected_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTING: {
          if ("layout/item_setting_0".equals(tag)) {
            return new ItemSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTARTCALLFAVORITE: {
          if ("layout/item_start_call_favorite_0".equals(tag)) {
            return new ItemStartCallFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_start_call_favorite is invalid. Received: " + tag);
        }
        // Case 86 expects the literal "layout/item_stickyheader_0", written as one word.
        // "layout/item_sticky_header_0" would not match.
        case  LAYOUT_ITEMSTICKYHEADER: {
          if ("layout/item_stickyheader_0".equals(tag)) {
            return new ItemStickyheaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stickyheader is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOASTMESSAGEWITHICON: {
          if ("layout/item_toast_message_with_icon_0".equals(tag)) {
            return new ItemToastMessageWithIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_toast_message_with_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUNFOCUSABLECONTACT: {
          if ("layout/item_unfocusable_contact_0".equals(tag)) {
            return new ItemUnfocusableContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_unfocusable_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWATCHVIDEO: {
          if ("layout/item_watch_video_0".equals(tag)) {
            return new ItemWatchVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_watch_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWIFICONNECTION: {
          if ("layout/item_wifi_connection_0".equals(tag)) {
            return new ItemWifiConnectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wifi_connection is invalid. Received: " + tag);
        }
        // The first view case, 91. The view block follows the same tag rule as all the others.
        case  LAYOUT_VIEWAVATAR: {
          if ("layout/view_avatar_0".equals(tag)) {
            return new ViewAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFAVOURITES: {
          if ("layout/view_favourites_0".equals(tag)) {
            return new ViewFavouritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_favourites is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFOCUSABLEREACTION: {
          if ("layout/view_focusable_reaction_0".equals(tag)) {
            return new ViewFocusableReactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_focusable_reaction is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMTVIDEOPLAYER: {
          if ("layout/view_mt_video_player_0".equals(tag)) {
            return new ViewMtVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_mt_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNAVIGATION: {
          if ("layout/view_navigation_0".equals(tag)) {
            return new ViewNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNAVIGATIONITEM: {
          if ("layout/view_navigation_item_0".equals(tag)) {
            // Cases 95 and 96 are view_navigation and view_navigation_item. The shorter tag
            // "layout/view_navigation_0" is not a prefix match for the longer one, since equals
            // compares whole strings.
            return new ViewNavigationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_navigation_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWROUNDBUTTONWITHICONANDTEXT: {
          if ("layout/view_round_button_with_icon_and_text_0".equals(tag)) {
            return new ViewRoundButtonWithIconAndTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_round_button_with_icon_and_text is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWROUNDBUTTONWITHROTATINGTEXT: {
          if ("layout/view_round_button_with_rotating_text_0".equals(tag)) {
            return new ViewRoundButtonWithRotatingTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_round_button_with_rotating_text is invalid. Received: " + tag);
        }
        // Case 99 is the last. Every number from 1 to 99 has a case, so every positive lookup
        // result ends in one of the returns or throws above.
        case  LAYOUT_VIEWWATCHCATEGORY: {
          if ("layout/view_watch_category_0".equals(tag)) {
            return new ViewWatchCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_watch_category is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the layout id is not one of this mapper's 99. A
    // null return tells the caller that this mapper has no binding for that layout.
    return null;
  }

  /**
   * Overload that takes several root views for one layout. It returns null for a null or empty
   * array before any lookup. It reads only the first view's tag, and for every layout it ends by
   * returning null, except when a known layout's first view is untagged, in which case it throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, so views[0] below is never read from a null or empty array. Both cases return
    // null, just like an unknown layout id.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload, using the same table; 0 again means the layout
    // is not one of this mapper's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined. Tags on any further views in the array are never read.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a known layout whose first view has no tag throws here
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no case labels, so for every number the lookup can produce, control passes
      // straight through to the null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id. It returns 0 both for a null
   * tag and for any string not in the table, so a caller cannot tell those two cases apart.
   * Example: "layout/view_avatar_0" returns R.layout.view_avatar, while "view_avatar" or
   * "layout/view_avatar_1" return 0, because the whole string must match a key.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is handled before the map is touched. HashMap.get(null) would also give null, but
    // returning early here means a null tag never triggers the initialization of
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that holder's static initializer, so the
    // 99-entry map is built on the first non-null call and reused after that. The Java runtime
    // runs a class initializer at most once, even when several threads arrive at the same time.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is kept as an Integer and checked before unboxing. Unboxing a null Integer into
    // the int return type would throw NullPointerException for every unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-variable id into its name using InnerBrLookup. Ids 0 to 3 have names; any
   * other id, including negative ones, returns null, since SparseArray.get yields null for a
   * missing key. Example: 2 returns "mainActivityViewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup, the same way getLayoutId initializes the layout
    // holder.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // No default is substituted, so callers must handle a null name for unknown ids.
    return tmpVal;
  }

  /**
   * Lists other mappers alongside this one. Each call builds a new ArrayList holding exactly one
   * new instance of the mapper from androidx.databinding.library.baseAdapters, and the initial
   * capacity of 1 matches that single add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name,
    // DataBinderMapperImpl, as this one. An import of it would clash with the enclosing class's
    // own name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The list is built fresh on every call, so a caller that changes the returned list does not
    // affect later calls.
    return result;
  }

  /**
   * Holder for the variable-name table. As a separate static nested class, it is initialized only
   * when convertBrIdToString first reads sKeys, not when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 4 matches the four entries put below, whose keys run from 0 to 3 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is named "_all". In this class it is an ordinary entry, returned by
      // convertBrIdToString(0) like any other name.
      sKeys.put(0, "_all");
      // Ids 1 to 3 follow the order of their names. The names are kept exactly as they stand,
      // since convertBrIdToString returns them unchanged and a caller comparing strings would need
      // the same spelling.
      sKeys.put(1, "friendSuggestionHomeViewModel");
      sKeys.put(2, "mainActivityViewModel");
      sKeys.put(3, "viewmodel");
    }
  }

  /**
   * Holder for the tag-to-resource map used by getLayoutId, and the inverse of what getDataBinder
   * checks. Each key here is the literal compared in one case, and each value is the R.layout id
   * that INTERNAL_LAYOUT_ID_LOOKUP maps to that case's number. Keeping the two in step lets a tag
   * found on a view turn back into the layout id that getDataBinder expects for it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap is used because the keys are strings. Its capacity of 99 matches the number of
     * entries, and the map is only read after this static block has finished.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(99);

    static {
      // Keys follow the pattern "layout/" plus the layout name plus "_0", the same strings the
      // switch in getDataBinder requires. If a key here and the literal in its case ever differ,
      // getLayoutId and getDataBinder disagree, and getDataBinder throws for a tag that
      // getLayoutId accepts.
      sKeys.put("layout/activity_app_intro_0", R.layout.activity_app_intro);
      sKeys.put("layout/activity_base_navhost_0", R.layout.activity_base_navhost);
      sKeys.put("layout/activity_call_participants_0", R.layout.activity_call_participants);
      sKeys.put("layout/activity_camerax_0", R.layout.activity_camerax);
      sKeys.put("layout/activity_cowatch_content_0", R.layout.activity_cowatch_content);
      sKeys.put("layout/activity_create_group_0", R.layout.activity_create_group);
      sKeys.put("layout/activity_factory_reset_0", R.layout.activity_factory_reset);
      sKeys.put("layout/activity_incoming_call_0", R.layout.activity_incoming_call);
      sKeys.put("layout/activity_incoming_swap_0", R.layout.activity_incoming_swap);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_search_contact_0", R.layout.activity_search_contact);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_videocall_0", R.layout.activity_videocall);
      sKeys.put("layout/activity_watch_content_0", R.layout.activity_watch_content);
      sKeys.put("layout/dialog_bottomsheet_default_0", R.layout.dialog_bottomsheet_default);
      sKeys.put("layout/dialog_invite_success_0", R.layout.dialog_invite_success);
      sKeys.put("layout/exoplayer_controls_preview_video_message_0", R.layout.exoplayer_controls_preview_video_message);
      sKeys.put("layout/fragment_add_tab_0", R.layout.fragment_add_tab);
      sKeys.put("layout/fragment_call_participants_0", R.layout.fragment_call_participants);
      sKeys.put("layout/fragment_cloud_folder_grid_view_fragment_0", R.layout.fragment_cloud_folder_grid_view_fragment);
      sKeys.put("layout/fragment_cloud_media_grid_view_0", R.layout.fragment_cloud_media_grid_view);
      sKeys.put("layout/fragment_cloud_shared_media_0", R.layout.fragment_cloud_shared_media);
      sKeys.put("layout/fragment_cloud_start_0", R.layout.fragment_cloud_start);
      sKeys.put("layout/fragment_cloud_video_messages_0", R.layout.fragment_cloud_video_messages);
      sKeys.put("layout/fragment_contact_details_0", R.layout.fragment_contact_details);
      sKeys.put("layout/fragment_contact_details_group_members_0", R.layout.fragment_contact_details_group_members);
      sKeys.put("layout/fragment_contact_details_more_0", R.layout.fragment_contact_details_more);
      sKeys.put("layout/fragment_contact_details_recent_0", R.layout.fragment_contact_details_recent);
      sKeys.put("layout/fragment_contact_details_shared_groups_0", R.layout.fragment_contact_details_shared_groups);
      sKeys.put("layout/fragment_dialog_addinvite_0", R.layout.fragment_dialog_addinvite);
      sKeys.put("layout/fragment_dialog_friend_requests_0", R.layout.fragment_dialog_friend_requests);
      sKeys.put("layout/fragment_group_choose_friends_0", R.layout.fragment_group_choose_friends);
      sKeys.put("layout/fragment_group_confirm_0", R.layout.fragment_group_confirm);
      sKeys.put("layout/fragment_group_name_pic_0", R.layout.fragment_group_name_pic);
      // HashMap matches the whole key, so "layout/fragment_home_0" finds only fragment_home, never
      // fragment_home_recents or fragment_household.
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_dashboard_ongoing_call_0", R.layout.fragment_home_dashboard_ongoing_call);
      sKeys.put("layout/fragment_home_friend_request_0", R.layout.fragment_home_friend_request);
      sKeys.put("layout/fragment_home_friend_suggestion_0", R.layout.fragment_home_friend_suggestion);
      sKeys.put("layout/fragment_home_household_0", R.layout.fragment_home_household);
      sKeys.put("layout/fragment_home_recents_0", R.layout.fragment_home_recents);
      sKeys.put("layout/fragment_home_upcoming_0", R.layout.fragment_home_upcoming);
      sKeys.put("layout/fragment_household_0", R.layout.fragment_household);
      sKeys.put("layout/fragment_intro_connected_0", R.layout.fragment_intro_connected);
      sKeys.put("layout/fragment_intro_page_0", R.layout.fragment_intro_page);
      sKeys.put("layout/fragment_invite_tab_0", R.layout.fragment_invite_tab);
      sKeys.put("layout/fragment_people_start_0", R.layout.fragment_people_start);
      sKeys.put("layout/fragment_people_tab_0", R.layout.fragment_people_tab);
      sKeys.put("layout/fragment_puk_page_0", R.layout.fragment_puk_page);
      sKeys.put("layout/fragment_recent_tab_0", R.layout.fragment_recent_tab);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_start_call_or_message_0", R.layout.fragment_start_call_or_message);
      sKeys.put("layout/fragment_start_video_call_dialog_0", R.layout.fragment_start_video_call_dialog);
      sKeys.put("layout/fragment_video_message_preview_0", R.layout.fragment_video_message_preview);
      sKeys.put("layout/fragment_video_message_record_0", R.layout.fragment_video_message_record);
      sKeys.put("layout/fragment_video_message_review_recipients_0", R.layout.fragment_video_message_review_recipients);
      sKeys.put("layout/fragment_video_message_view_0", R.layout.fragment_video_message_view);
      sKeys.put("layout/fragment_vod_overview_0", R.layout.fragment_vod_overview);
      sKeys.put("layout/fragment_watch_detail_desc_0", R.layout.fragment_watch_detail_desc);
      sKeys.put("layout/fragment_watch_video_detail_0", R.layout.fragment_watch_video_detail);
      sKeys.put("layout/fragment_welcome_page_0", R.layout.fragment_welcome_page);
      sKeys.put("layout/item_action_card_0", R.layout.item_action_card);
      sKeys.put("layout/item_add_friend_0", R.layout.item_add_friend);
      sKeys.put("layout/item_add_item_0", R.layout.item_add_item);
      sKeys.put("layout/item_avatar_name_bottom_0", R.layout.item_avatar_name_bottom);
      sKeys.put("layout/item_bottom_sheet_people_recent_0", R.layout.item_bottom_sheet_people_recent);
      sKeys.put("layout/item_call_participant_0", R.layout.item_call_participant);
      sKeys.put("layout/item_choose_friend_0", R.layout.item_choose_friend);
      sKeys.put("layout/item_cloud_folder_0", R.layout.item_cloud_folder);
      sKeys.put("layout/item_cloud_media_0", R.layout.item_cloud_media);
      // Round trip through the class: getLayoutId("layout/item_contact_0") returns
      // R.layout.item_contact. getDataBinder with that id looks it up, gets 70, reaches case
      // LAYOUT_ITEMCONTACT, matches the same tag string, and returns an ItemContactBindingImpl.
      sKeys.put("layout/item_contact_0", R.layout.item_contact);
      sKeys.put("layout/item_contact_details_recent_0", R.layout.item_contact_details_recent);
      sKeys.put("layout/item_contact_details_shared_groups_0", R.layout.item_contact_details_shared_groups);
      sKeys.put("layout/item_contact_search_result_0", R.layout.item_contact_search_result);
      sKeys.put("layout/item_contact_with_name_0", R.layout.item_contact_with_name);
      sKeys.put("layout/item_empty_contact_0", R.layout.item_empty_contact);
      sKeys.put("layout/item_friend_request_0", R.layout.item_friend_request);
      sKeys.put("layout/item_home_ongoing_call_0", R.layout.item_home_ongoing_call);
      sKeys.put("layout/item_household_main_0", R.layout.item_household_main);
      sKeys.put("layout/item_invite_friend_0", R.layout.item_invite_friend);
      sKeys.put("layout/item_layout_recents_home_single_0", R.layout.item_layout_recents_home_single);
      sKeys.put("layout/item_people_recents_0", R.layout.item_people_recents);
      sKeys.put("layout/item_round_button_wrapper_0", R.layout.item_round_button_wrapper);
      sKeys.put("layout/item_selected_friend_0", R.layout.item_selected_friend);
      sKeys.put("layout/item_setting_0", R.layout.item_setting);
      sKeys.put("layout/item_start_call_favorite_0", R.layout.item_start_call_favorite);
      sKeys.put("layout/item_stickyheader_0", R.layout.item_stickyheader);
      sKeys.put("layout/item_toast_message_with_icon_0", R.layout.item_toast_message_with_icon);
      sKeys.put("layout/item_unfocusable_contact_0", R.layout.item_unfocusable_contact);
      sKeys.put("layout/item_watch_video_0", R.layout.item_watch_video);
      sKeys.put("layout/item_wifi_connection_0", R.layout.item_wifi_connection);
      sKeys.put("layout/view_avatar_0", R.layout.view_avatar);
      sKeys.put("layout/view_favourites_0", R.layout.view_favourites);
      sKeys.put("layout/view_focusable_reaction_0", R.layout.view_focusable_reaction);
      sKeys.put("layout/view_mt_video_player_0", R.layout.view_mt_video_player);
      sKeys.put("layout/view_navigation_0", R.layout.view_navigation);
      sKeys.put("layout/view_navigation_item_0", R.layout.view_navigation_item);
      sKeys.put("layout/view_round_button_with_icon_and_text_0", R.layout.view_round_button_with_icon_and_text);
      sKeys.put("layout/view_round_button_with_rotating_text_0", R.layout.view_round_button_with_rotating_text);
      // The last of the 99 entries. A put with a key that is already present replaces its value,
      // so a repeated key would keep only the later resource id and the map would end up holding
      // fewer than 99 entries.
      sKeys.put("layout/view_watch_category_0", R.layout.view_watch_category);
    }
  }
}
