/*
 * Turns layout resource ids and layout root tags into binding objects and property names.
 * getDataBinder takes a layout id and passes the view and an optional binding component to the
 * static bind method of the matching binding class. getLayoutId recovers that layout id from the
 * string tag on a layout's root view, so the two can be called in turn when only the tag is known.
 * Both switches cover the same forty layouts, twenty-seven fragment layouts and thirteen item
 * layouts, and both signal an unknown input with null or 0. convertBrIdToString turns an integer
 * binding id into its property name through a fixed array, and the class keeps no instance state.
 */
package android.databinding;

import android.view.View;

import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.databinding.FragmentAuthBinding;
import com.lantavel.dongfeng.client.databinding.FragmentBasePicBinding;
import com.lantavel.dongfeng.client.databinding.FragmentFindPwdBinding;
import com.lantavel.dongfeng.client.databinding.FragmentHomeBinding;
import com.lantavel.dongfeng.client.databinding.FragmentJobAreaBinding;
import com.lantavel.dongfeng.client.databinding.FragmentJobByCompanyBinding;
import com.lantavel.dongfeng.client.databinding.FragmentJobDetailsBinding;
import com.lantavel.dongfeng.client.databinding.FragmentJobDetailsChildBinding;
import com.lantavel.dongfeng.client.databinding.FragmentJobInputBinding;
import com.lantavel.dongfeng.client.databinding.FragmentJobListBinding;
import com.lantavel.dongfeng.client.databinding.FragmentJobNearBinding;
import com.lantavel.dongfeng.client.databinding.FragmentJobPublishBinding;
import com.lantavel.dongfeng.client.databinding.FragmentJobPublishedListBinding;
import com.lantavel.dongfeng.client.databinding.FragmentJobRecommendBinding;
import com.lantavel.dongfeng.client.databinding.FragmentJobSearchBinding;
import com.lantavel.dongfeng.client.databinding.FragmentJobSearchResultBinding;
import com.lantavel.dongfeng.client.databinding.FragmentLoginBinding;
import com.lantavel.dongfeng.client.databinding.FragmentMapviewBinding;
import com.lantavel.dongfeng.client.databinding.FragmentMyGiftBinding;
import com.lantavel.dongfeng.client.databinding.FragmentPersonalBinding;
import com.lantavel.dongfeng.client.databinding.FragmentPicBinding;
import com.lantavel.dongfeng.client.databinding.FragmentRegisterBinding;
import com.lantavel.dongfeng.client.databinding.FragmentResetPwdBinding;
import com.lantavel.dongfeng.client.databinding.FragmentSysSettingBinding;
import com.lantavel.dongfeng.client.databinding.FragmentUpdatePhoneBinding;
import com.lantavel.dongfeng.client.databinding.FragmentUserSettingBinding;
import com.lantavel.dongfeng.client.databinding.FragmentWithdrawalsBinding;
import com.lantavel.dongfeng.client.databinding.ItemAreaBinding;
import com.lantavel.dongfeng.client.databinding.ItemCityBinding;
import com.lantavel.dongfeng.client.databinding.ItemGiftBinding;
import com.lantavel.dongfeng.client.databinding.ItemHeadHomeBinding;
import com.lantavel.dongfeng.client.databinding.ItemHomeCategoryBinding;
import com.lantavel.dongfeng.client.databinding.ItemJobBinding;
import com.lantavel.dongfeng.client.databinding.ItemJobByCompanyBinding;
import com.lantavel.dongfeng.client.databinding.ItemJobLabelBinding;
import com.lantavel.dongfeng.client.databinding.ItemJobNearBinding;
import com.lantavel.dongfeng.client.databinding.ItemJobPublishedBinding;
import com.lantavel.dongfeng.client.databinding.ItemJobRecommendAddBinding;
import com.lantavel.dongfeng.client.databinding.ItemJobRecommendBinding;
import com.lantavel.dongfeng.client.databinding.ItemJobSearchBinding;

class DataBinderMapper {
    /**
     * Compile-time constant with value 25; because it is a static final int set from a literal,
     * code in the same package that reads it gets the value inlined when compiled rather than
     * loading it from this class.
     */
    final static int TARGET_MIN_SDK = 25;

    /**
     * Holder for the id-to-name table; under JVM class initialization rules the array is built
     * only when convertBrIdToString first reads sKeys, not when DataBinderMapper itself is loaded.
     */
    private static class InnerBrLookup {
        /**
         * An entry's position in this array is the binding id it stands for, since
         * convertBrIdToString indexes it directly: 0 is "_all", 5 is "jobInfo", 12 is
         * "viewModelHome". Inserting or reordering entries moves every later id to a different
         * name, so a new name has to sit at the index its id points to. The entries after "_all"
         * are in alphabetical order.
         */
        static String sKeys[] = {
            "_all"
            ,"areaInfo"
            ,"category"
            ,"cityInfo"
            ,"gift"
            ,"jobInfo"
            ,"labelInfo"
            ,"nearInfo"
            ,"publishInfo"
            ,"recommendInfo"
            ,"searchInfo"
            ,"viewModel"
            ,"viewModelHome"};
    }

    /**
     * Takes no arguments and sets nothing; each method reads only its parameters, static constants
     * and the shared sKeys table.
     */
    public DataBinderMapper() {
    }

    /**
     * bindingComponent is passed unchanged to bind, so a null component reaches each binding class
     * as is, and what bind does with it is up to that class. The view should be the inflated root
     * of the layout named by layoutId; this method does not check that the two match. Any id
     * outside the forty cases returns null, so callers must check the result before using it.
     */
    public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, final View view, final int layoutId) {
        // Case labels compare against R.layout fields, which Java requires to be constant
        // expressions. Each case returns at once, so no case falls through into the next.
        switch(layoutId) {
            // Fragment layouts come first in alphabetical order, then item layouts, also
            // alphabetical; the order has no effect on the result because every label is distinct.
            case R.layout.fragment_auth:
                return FragmentAuthBinding.bind(view, bindingComponent);
            case R.layout.fragment_base_pic:
                return FragmentBasePicBinding.bind(view, bindingComponent);
            case R.layout.fragment_find_pwd:
                return FragmentFindPwdBinding.bind(view, bindingComponent);
            case R.layout.fragment_home:
                return FragmentHomeBinding.bind(view, bindingComponent);
            case R.layout.fragment_job_area:
                return FragmentJobAreaBinding.bind(view, bindingComponent);
            case R.layout.fragment_job_by_company:
                return FragmentJobByCompanyBinding.bind(view, bindingComponent);
            case R.layout.fragment_job_details:
                return FragmentJobDetailsBinding.bind(view, bindingComponent);
            case R.layout.fragment_job_details_child:
                return FragmentJobDetailsChildBinding.bind(view, bindingComponent);
            case R.layout.fragment_job_input:
                return FragmentJobInputBinding.bind(view, bindingComponent);
            case R.layout.fragment_job_list:
                return FragmentJobListBinding.bind(view, bindingComponent);
            case R.layout.fragment_job_near:
                return FragmentJobNearBinding.bind(view, bindingComponent);
            case R.layout.fragment_job_publish:
                return FragmentJobPublishBinding.bind(view, bindingComponent);
            case R.layout.fragment_job_published_list:
                return FragmentJobPublishedListBinding.bind(view, bindingComponent);
            case R.layout.fragment_job_recommend:
                return FragmentJobRecommendBinding.bind(view, bindingComponent);
            case R.layout.fragment_job_search:
                return FragmentJobSearchBinding.bind(view, bindingComponent);
            case R.layout.fragment_job_search_result:
                return FragmentJobSearchResultBinding.bind(view, bindingComponent);
            case R.layout.fragment_login:
                return FragmentLoginBinding.bind(view, bindingComponent);
            case R.layout.fragment_mapview:
                return FragmentMapviewBinding.bind(view, bindingComponent);
            case R.layout.fragment_my_gift:
                return FragmentMyGiftBinding.bind(view, bindingComponent);
            case R.layout.fragment_personal:
                return FragmentPersonalBinding.bind(view, bindingComponent);
            case R.layout.fragment_pic:
                return FragmentPicBinding.bind(view, bindingComponent);
            case R.layout.fragment_register:
                return FragmentRegisterBinding.bind(view, bindingComponent);
            case R.layout.fragment_reset_pwd:
                return FragmentResetPwdBinding.bind(view, bindingComponent);
            case R.layout.fragment_sys_setting:
                return FragmentSysSettingBinding.bind(view, bindingComponent);
            case R.layout.fragment_update_phone:
                return FragmentUpdatePhoneBinding.bind(view, bindingComponent);
            case R.layout.fragment_user_setting:
                return FragmentUserSettingBinding.bind(view, bindingComponent);
            case R.layout.fragment_withdrawals:
                return FragmentWithdrawalsBinding.bind(view, bindingComponent);
            // The item_ layouts bind exactly as the fragment_ layouts above do; nothing in this
            // method treats the two groups differently.
            case R.layout.item_area:
                return ItemAreaBinding.bind(view, bindingComponent);
            case R.layout.item_city:
                return ItemCityBinding.bind(view, bindingComponent);
            case R.layout.item_gift:
                return ItemGiftBinding.bind(view, bindingComponent);
            case R.layout.item_head_home:
                return ItemHeadHomeBinding.bind(view, bindingComponent);
            case R.layout.item_home_category:
                return ItemHomeCategoryBinding.bind(view, bindingComponent);
            // Example: a layoutId equal to R.layout.item_job selects this case and yields an
            // ItemJobBinding over the given view, while R.layout.item_job_by_company, a different
            // id, goes to the next case and yields an ItemJobByCompanyBinding.
            case R.layout.item_job:
                return ItemJobBinding.bind(view, bindingComponent);
            case R.layout.item_job_by_company:
                return ItemJobByCompanyBinding.bind(view, bindingComponent);
            case R.layout.item_job_label:
                return ItemJobLabelBinding.bind(view, bindingComponent);
            case R.layout.item_job_near:
                return ItemJobNearBinding.bind(view, bindingComponent);
            case R.layout.item_job_published:
                return ItemJobPublishedBinding.bind(view, bindingComponent);
            case R.layout.item_job_recommend:
                return ItemJobRecommendBinding.bind(view, bindingComponent);
            case R.layout.item_job_recommend_add:
                return ItemJobRecommendAddBinding.bind(view, bindingComponent);
            case R.layout.item_job_search:
                return ItemJobSearchBinding.bind(view, bindingComponent);
        }
        // Reached only when layoutId matches no case, for example the 0 that getLayoutId returns
        // for an unknown tag, so the path from tag to binding ends in null rather than an
        // exception.
        return null;
    }

    /**
     * Overload for a layout bound from several root views; it returns null for every argument, so
     * a caller passing a view array never gets a binding from this mapper.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    // Maps a layout root tag to its layout id by hash first, then exact string match.
    int getLayoutId(String tag) {
        // A null tag returns 0 before hashCode is called, which would otherwise throw
        // NullPointerException; since 0 is also the result for an unrecognized tag, callers cannot
        // tell the two cases apart.
        if (tag == null) {
            return 0;
        }
        // Each case constant below is the String.hashCode of the tag string tested inside that
        // case, so the switch narrows to one candidate with an integer comparison before any
        // string comparison.
        final int code = tag.hashCode();
        // The cases are listed in ascending order of hash value, which the switch does not need;
        // correctness rests only on each constant matching its tag string.
        switch(code) {
            case -2035614996: {
                // Distinct strings can share a hash code, so every case confirms with equals
                // before returning. Every accepted tag ends in "_0", so a tag for the same layout
                // with another suffix, such as "layout/fragment_job_published_list_1", passes no
                // check and yields 0.
                if(tag.equals("layout/fragment_job_published_list_0")) {
                    return R.layout.fragment_job_published_list;
                }
                // Leaving the switch here sends a hash hit with a mismatched string to the shared
                // return of 0 instead of into the next case's body, where it could return a wrong
                // layout.
                break;
            }
            case -2004570206: {
                if(tag.equals("layout/item_job_search_0")) {
                    return R.layout.item_job_search;
                }
                break;
            }
            case -1890623324: {
                if(tag.equals("layout/fragment_job_details_child_0")) {
                    return R.layout.fragment_job_details_child;
                }
                break;
            }
            case -1816703931: {
                if(tag.equals("layout/item_area_0")) {
                    return R.layout.item_area;
                }
                break;
            }
            case -1803546668: {
                if(tag.equals("layout/fragment_job_publish_0")) {
                    return R.layout.fragment_job_publish;
                }
                break;
            }
            case -1767287389: {
                if(tag.equals("layout/item_city_0")) {
                    return R.layout.item_city;
                }
                break;
            }
            case -1653192664: {
                if(tag.equals("layout/item_gift_0")) {
                    return R.layout.item_gift;
                }
                break;
            }
            case -1310645437: {
                // Example: the tag "layout/fragment_auth_0" has the hash on this case, passes
                // equals and returns R.layout.fragment_auth, which getDataBinder then maps to
                // FragmentAuthBinding.
                if(tag.equals("layout/fragment_auth_0")) {
                    return R.layout.fragment_auth;
                }
                break;
            }
            case -1115993926: {
                if(tag.equals("layout/fragment_home_0")) {
                    return R.layout.fragment_home;
                }
                break;
            }
            case -998502090: {
                if(tag.equals("layout/item_job_published_0")) {
                    return R.layout.item_job_published;
                }
                break;
            }
            case -997192022: {
                if(tag.equals("layout/fragment_job_area_0")) {
                    return R.layout.fragment_job_area;
                }
                break;
            }
            case -986431952: {
                if(tag.equals("layout/fragment_login_0")) {
                    return R.layout.fragment_login;
                }
                break;
            }
            case -929045433: {
                if(tag.equals("layout/fragment_job_details_0")) {
                    return R.layout.fragment_job_details;
                }
                break;
            }
            case -748217218: {
                if(tag.equals("layout/fragment_register_0")) {
                    return R.layout.fragment_register;
                }
                break;
            }
            case -690147717: {
                if(tag.equals("layout/fragment_job_list_0")) {
                    return R.layout.fragment_job_list;
                }
                break;
            }
            case -637121659: {
                if(tag.equals("layout/fragment_job_near_0")) {
                    return R.layout.fragment_job_near;
                }
                break;
            }
            case -554524977: {
                if(tag.equals("layout/item_job_by_company_0")) {
                    return R.layout.item_job_by_company;
                }
                break;
            }
            case -444442223: {
                if(tag.equals("layout/fragment_pic_0")) {
                    return R.layout.fragment_pic;
                }
                break;
            }
            case -284235967: {
                if(tag.equals("layout/fragment_job_recommend_0")) {
                    return R.layout.fragment_job_recommend;
                }
                break;
            }
            case -246159079: {
                if(tag.equals("layout/fragment_job_search_result_0")) {
                    return R.layout.fragment_job_search_result;
                }
                break;
            }
            case -22862317: {
                if(tag.equals("layout/fragment_update_phone_0")) {
                    return R.layout.fragment_update_phone;
                }
                break;
            }
            case -19215596: {
                if(tag.equals("layout/fragment_reset_pwd_0")) {
                    return R.layout.fragment_reset_pwd;
                }
                break;
            }
            case 499852407: {
                if(tag.equals("layout/fragment_user_setting_0")) {
                    return R.layout.fragment_user_setting;
                }
                break;
            }
            case 555081032: {
                if(tag.equals("layout/fragment_mapview_0")) {
                    return R.layout.fragment_mapview;
                }
                break;
            }
            case 643549879: {
                if(tag.equals("layout/fragment_base_pic_0")) {
                    return R.layout.fragment_base_pic;
                }
                break;
            }
            case 674752572: {
                if(tag.equals("layout/item_job_label_0")) {
                    return R.layout.item_job_label;
                }
                break;
            }
            case 734708709: {
                if(tag.equals("layout/fragment_sys_setting_0")) {
                    return R.layout.fragment_sys_setting;
                }
                break;
            }
            case 827412776: {
                if(tag.equals("layout/item_home_category_0")) {
                    return R.layout.item_home_category;
                }
                break;
            }
            case 923538354: {
                if(tag.equals("layout/fragment_job_by_company_0")) {
                    return R.layout.fragment_job_by_company;
                }
                break;
            }
            case 995072614: {
                if(tag.equals("layout/item_job_recommend_add_0")) {
                    return R.layout.item_job_recommend_add;
                }
                break;
            }
            case 1053557892: {
                if(tag.equals("layout/item_job_recommend_0")) {
                    return R.layout.item_job_recommend;
                }
                break;
            }
            case 1095752362: {
                if(tag.equals("layout/fragment_my_gift_0")) {
                    return R.layout.fragment_my_gift;
                }
                break;
            }
            case 1135422760: {
                if(tag.equals("layout/item_head_home_0")) {
                    return R.layout.item_head_home;
                }
                break;
            }
            case 1144629093: {
                if(tag.equals("layout/fragment_withdrawals_0")) {
                    return R.layout.fragment_withdrawals;
                }
                break;
            }
            case 1196541959: {
                if(tag.equals("layout/item_job_0")) {
                    return R.layout.item_job;
                }
                break;
            }
            case 1566526610: {
                if(tag.equals("layout/fragment_find_pwd_0")) {
                    return R.layout.fragment_find_pwd;
                }
                break;
            }
            case 1745268834: {
                if(tag.equals("layout/item_job_near_0")) {
                    return R.layout.item_job_near;
                }
                break;
            }
            case 1800773851: {
                if(tag.equals("layout/fragment_personal_0")) {
                    return R.layout.fragment_personal;
                }
                break;
            }
            case 1853140175: {
                if(tag.equals("layout/fragment_job_input_0")) {
                    return R.layout.fragment_job_input;
                }
                break;
            }
            case 2030702085: {
                if(tag.equals("layout/fragment_job_search_0")) {
                    return R.layout.fragment_job_search;
                }
                break;
            }
        }
        // Also reached for the empty string and for any tag whose hash matches no case. 0 works as
        // the not-found result because Android never assigns 0 as a resource id.
        return 0;
    }

    /**
     * Maps an integer binding id back to its property name in sKeys, and returns null for any id
     * out of range.
     */
    String convertBrIdToString(int id) {
        // Both bounds are checked so that neither a negative id nor one past the last entry
        // reaches the array access and throws ArrayIndexOutOfBoundsException. With thirteen
        // entries, ids 0 to 12 succeed, while -1 or 13 return null.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        // Example: id 11 returns "viewModel" and id 1 returns "areaInfo"; the same shared array
        // element is returned on every call.
        return InnerBrLookup.sKeys[id];
    }
}
