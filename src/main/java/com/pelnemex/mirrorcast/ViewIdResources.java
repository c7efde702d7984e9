/*
 * Declares 165 int constants, all static final. Each value is therefore a compile-time constant
 * copied into any code that uses it, and changing one here requires recompiling that code. Names
 * run in ASCII order and values rise strictly from top to bottom, so no two constants share a
 * value and all of them can stand as case labels in one switch. The abstract modifier only blocks
 * new; members are read through the class name.
 */
package com.pelnemex.mirrorcast;

/**
 * 视图id常量
 */
public abstract class ViewIdResources {
    /**
     * The smallest value in the class, 2131296294, one below accessibility_custom_action_0.
     */
    public static final int accessibility_action_clickable_span=2131296294;
    /**
     * The 32 custom action constants, 0 to 31, take the consecutive values 2131296295 to
     * 2131296326 in the string order of their names, not in numeric order. Since _1 is 2131296296
     * and _10 is 2131296297, the value for index n is not 2131296295 plus n.
     */
    public static final int accessibility_custom_action_0=2131296295;
    public static final int accessibility_custom_action_1=2131296296;
    public static final int accessibility_custom_action_10=2131296297;
    public static final int accessibility_custom_action_11=2131296298;
    public static final int accessibility_custom_action_12=2131296299;
    public static final int accessibility_custom_action_13=2131296300;
    public static final int accessibility_custom_action_14=2131296301;
    public static final int accessibility_custom_action_15=2131296302;
    public static final int accessibility_custom_action_16=2131296303;
    public static final int accessibility_custom_action_17=2131296304;
    public static final int accessibility_custom_action_18=2131296305;
    public static final int accessibility_custom_action_19=2131296306;
    /**
     * _2 is 2131296307, directly after _19 at 2131296306, because the ten names _10 to _19 sort
     * between _1 and _2.
     */
    public static final int accessibility_custom_action_2=2131296307;
    public static final int accessibility_custom_action_20=2131296308;
    public static final int accessibility_custom_action_21=2131296309;
    public static final int accessibility_custom_action_22=2131296310;
    public static final int accessibility_custom_action_23=2131296311;
    public static final int accessibility_custom_action_24=2131296312;
    public static final int accessibility_custom_action_25=2131296313;
    public static final int accessibility_custom_action_26=2131296314;
    public static final int accessibility_custom_action_27=2131296315;
    public static final int accessibility_custom_action_28=2131296316;
    public static final int accessibility_custom_action_29=2131296317;
    /**
     * The same ordering holds here: _3 follows _29, and _30 and _31 come before _4.
     */
    public static final int accessibility_custom_action_3=2131296318;
    public static final int accessibility_custom_action_30=2131296319;
    public static final int accessibility_custom_action_31=2131296320;
    public static final int accessibility_custom_action_4=2131296321;
    public static final int accessibility_custom_action_5=2131296322;
    public static final int accessibility_custom_action_6=2131296323;
    public static final int accessibility_custom_action_7=2131296324;
    public static final int accessibility_custom_action_8=2131296325;
    public static final int accessibility_custom_action_9=2131296326;
    /**
     * From here to add, 20 constants hold the consecutive values 2131296331 to 2131296350;
     * 2131296327 to 2131296330 match no constant.
     */
    public static final int action_bar=2131296331;
    public static final int action_bar_activity_content=2131296332;
    public static final int action_bar_container=2131296333;
    public static final int action_bar_root=2131296334;
    public static final int action_bar_spinner=2131296335;
    public static final int action_bar_subtitle=2131296336;
    public static final int action_bar_title=2131296337;
    public static final int action_container=2131296338;
    public static final int action_context_bar=2131296339;
    public static final int action_divider=2131296340;
    public static final int action_image=2131296341;
    public static final int action_menu_divider=2131296342;
    public static final int action_menu_presenter=2131296343;
    public static final int action_mode_bar=2131296344;
    public static final int action_mode_bar_stub=2131296345;
    public static final int action_mode_close_button=2131296346;
    public static final int action_text=2131296347;
    public static final int actions=2131296348;
    public static final int activity_chooser_view_content=2131296349;
    public static final int add=2131296350;
    /**
     * From alertTitle on, the values have gaps, as in add 2131296350, alertTitle 2131296354 and
     * async 2131296369, so an int inside a gap matches nothing here.
     */
    public static final int alertTitle=2131296354;
    public static final int async=2131296369;
    public static final int blocking=2131296387;
    public static final int buttonPanel=2131296415;
    public static final int checkbox=2131296445;
    public static final int checked=2131296451;
    public static final int chronometer=2131296452;
    public static final int compatible=2131296482;
    public static final int content=2131296488;
    public static final int contentPanel=2131296489;
    public static final int custom=2131296499;
    public static final int customPanel=2131296500;
    public static final int decor_content_parent=2131296514;
    public static final int default_activity_button=2131296515;
    public static final int dialog_button=2131296524;
    public static final int edit_query=2131296558;
    public static final int expand_activities_button=2131296584;
    public static final int expanded_menu=2131296585;
    /**
     * fillCenter, fillEnd and fillStart are 2131296588 to 2131296590, and the fit trio below is
     * 2131296595 to 2131296597.
     */
    public static final int fillCenter=2131296588;
    public static final int fillEnd=2131296589;
    public static final int fillStart=2131296590;
    public static final int fitCenter=2131296595;
    public static final int fitEnd=2131296596;
    public static final int fitStart=2131296597;
    public static final int forever=2131296616;
    public static final int fragment_container_view_tag=2131296617;
    public static final int group_divider=2131296639;
    public static final int home=2131296647;
    public static final int icon=2131296657;
    public static final int icon_group=2131296658;
    public static final int image=2131296663;
    public static final int info=2131296671;
    public static final int italic=2131296675;
    /**
     * line1 and line3 hold the adjacent values 2131296846 and 2131296847, with no line2 constant
     * between them.
     */
    public static final int line1=2131296846;
    public static final int line3=2131296847;
    /**
     * listMode precedes list_item because 'M' sorts before '_' in ASCII; text2 before
     * textSpacerNoButtons and titleDividerNoCustom before title_template follow the same rule.
     */
    public static final int listMode=2131296850;
    public static final int list_item=2131296851;
    /**
     * The widest step in the list: from list_item at 2131296851 to message at 2131297047 is a
     * difference of 196.
     */
    public static final int message=2131297047;
    public static final int multiply=2131297085;
    /**
     * none and normal hold adjacent values, as do off and on below.
     */
    public static final int none=2131297101;
    public static final int normal=2131297102;
    public static final int notification_background=2131297104;
    public static final int notification_main_column=2131297105;
    public static final int notification_main_column_container=2131297106;
    public static final int off=2131297108;
    public static final int on=2131297109;
    public static final int parentPanel=2131297135;
    public static final int performance=2131297147;
    public static final int progress_circular=2131297156;
    public static final int progress_horizontal=2131297157;
    public static final int radio=2131297166;
    public static final int right_icon=2131297211;
    public static final int right_side=2131297212;
    public static final int rl_show=2131297249;
    public static final int rl_switch=2131297252;
    public static final int screen=2131297300;
    public static final int scrollIndicatorDown=2131297302;
    public static final int scrollIndicatorUp=2131297303;
    public static final int scrollView=2131297304;
    /**
     * The ten search_ constants span 2131297306 to 2131297317, with 2131297311 and 2131297313
     * absent.
     */
    public static final int search_badge=2131297306;
    public static final int search_bar=2131297307;
    public static final int search_button=2131297308;
    public static final int search_close_btn=2131297309;
    public static final int search_edit_frame=2131297310;
    public static final int search_go_btn=2131297312;
    public static final int search_mag_icon=2131297314;
    public static final int search_plate=2131297315;
    public static final int search_src_text=2131297316;
    public static final int search_voice_btn=2131297317;
    public static final int select_dialog_listview=2131297322;
    public static final int shortcut=2131297353;
    public static final int spacer=2131297371;
    public static final int special_effects_controller_view_tag=2131297372;
    public static final int split_action_bar=2131297378;
    /**
     * src_atop, src_in and src_over take three consecutive values, 2131297384 to 2131297386.
     */
    public static final int src_atop=2131297384;
    public static final int src_in=2131297385;
    public static final int src_over=2131297386;
    public static final int submenuarrow=2131297401;
    public static final int submit_area=2131297402;
    public static final int tabMode=2131297406;
    /**
     * The 13 tag_ constants span 2131297412 to 2131297426, skipping 2131297416 and 2131297422.
     */
    public static final int tag_accessibility_actions=2131297412;
    public static final int tag_accessibility_clickable_spans=2131297413;
    public static final int tag_accessibility_heading=2131297414;
    public static final int tag_accessibility_pane_title=2131297415;
    public static final int tag_on_apply_window_listener=2131297417;
    public static final int tag_on_receive_content_listener=2131297418;
    public static final int tag_on_receive_content_mime_types=2131297419;
    public static final int tag_screen_reader_focusable=2131297420;
    public static final int tag_state_description=2131297421;
    public static final int tag_transition_group=2131297423;
    public static final int tag_unhandled_key_event_manager=2131297424;
    public static final int tag_unhandled_key_listeners=2131297425;
    public static final int tag_window_insets_animation_callback=2131297426;
    public static final int text=2131297430;
    public static final int text2=2131297431;
    public static final int textSpacerNoButtons=2131297446;
    public static final int textSpacerNoTitle=2131297447;
    public static final int time=2131297461;
    public static final int title=2131297462;
    public static final int titleDividerNoCustom=2131297463;
    public static final int title_template=2131297467;
    public static final int topPanel=2131297480;
    /**
     * The step from tv_click at 2131297531 to tv_show at 2131297710 is the second widest, 179.
     */
    public static final int tv_click=2131297531;
    public static final int tv_show=2131297710;
    public static final int unchecked=2131297764;
    public static final int uniform=2131297765;
    public static final int up=2131297768;
    /**
     * The three view_tree_ constants are 2131297795, 2131297797 and 2131297798; 2131297796 matches
     * none of them.
     */
    public static final int view_tree_lifecycle_owner=2131297795;
    public static final int view_tree_saved_state_registry_owner=2131297797;
    public static final int view_tree_view_model_store_owner=2131297798;
    public static final int visible_removing_fragment_view_tag=2131297802;
    /**
     * The largest value. The 165 constants lie between 2131296294 and 2131297812, a range of 1519
     * ints, so most ints in that range match no constant.
     */
    public static final int wrap_content=2131297812;

}
