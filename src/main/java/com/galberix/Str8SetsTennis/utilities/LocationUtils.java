/*
 * Finds the device's position and country, and turns a country code into a flag drawable id.
 * getLocation works on two paths at once. It registers one listener with the network and GPS
 * providers so that a fresh fix reaches the caller's observer later. It also returns at once the
 * most accurate cached fix among enabled providers, paired with a message for the failure cases.
 * getCountryCode falls back from the mobile network's country to the SIM's and then to the default
 * locale, and getFlagForCountryCode is a plain lookup with a fallback drawable.
 */
package com.galberix.Str8SetsTennis.utilities;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.util.Pair;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.network.ApplicationManager;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * All members are static and the class holds no fields, so each call looks up its own system
 * services from the application context and no state carries over between calls.
 */
public class LocationUtils {

    /**
     * Callback for a fresh fix. It receives the first location delivered to the listener that
     * getLocation registers, which arrives after getLocation has returned. If registering that
     * listener fails, it receives null synchronously instead, during the getLocation call.
     */
    public interface LocationObserver {
        void onLocationReceived(Location location);
    }

    //Returns the Pair<Location,String> of the last known location.
    //It's possible the location returned is null, indicating no Last Known Location or
    //that the user hasn't granted us permission to recieve location data.
    public static Pair<Location, String> getLocation(LocationObserver locationObserver) {
        // The context serves both the system service lookups and the localized failure message
        // below; the observer parameter is captured by the listener, so it stays referenced until
        // a fix arrives and the listener removes itself.
        final Context context = ApplicationManager.getContext();
        // getSystemService can return null here; the requireNonNull calls below turn that into a
        // NullPointerException that neither catch block handles, so it reaches the caller instead
        // of producing a Pair.
        final LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A single listener instance is registered with both providers, so one removeUpdates(this)
        // call unregisters it from both at once.
        LocationListener locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // A null observer is allowed: the listener then only unregisters itself, and the
                // caller relies on the cached result that getLocation returns directly.
                if (locationObserver != null) {
                    locationObserver.onLocationReceived(location);
                }
                // Removing the listener after the first delivered fix turns the zero-interval,
                // zero-distance request into a one-shot request; without it the observer would
                // keep receiving every update from both providers.
                if (locationManager != null) {
                    try {
                        // A SecurityException here is swallowed because the fix has already been
                        // handed to the observer and nothing else depends on the removal
                        // succeeding.
                        locationManager.removeUpdates(this);
                    } catch (SecurityException ignored) {}
                }
            }

            // Provider status and enable/disable events are ignored; only actual fixes matter to
            // this listener.
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            public void onProviderEnabled(String provider) {
            }

            public void onProviderDisabled(String provider) {
            }
        };
        // Both requests use a minimum time of 0 ms and a minimum distance of 0 m, so the first fix
        // from either provider is delivered as soon as one exists. This overload delivers
        // callbacks on the calling thread's Looper, so getLocation has to be called from a thread
        // that has one.
        try {
            // The network request runs first, so a SecurityException or IllegalArgumentException
            // from it skips the GPS request entirely; if only the GPS request throws, the network
            // registration made here remains active.
            Objects.requireNonNull(locationManager).requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListener);
            // The same listener is registered a second time under the GPS provider, so whichever
            // provider produces a fix first is the one the observer sees.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);
        } catch (SecurityException | IllegalArgumentException e) {
            // A failed registration still gives the observer an answer, null, before the method
            // returns, and execution then falls through to the cached lookup below so the caller
            // also gets a Pair.
            if (locationObserver != null) {
                locationObserver.onLocationReceived(null);
            }
        }

        // This block is reached only with a non-null locationManager, because a null one already
        // raised an uncaught NullPointerException in the block above. Its result comes from cached
        // fixes only and does not wait for the listener, so a caller can get a null location now
        // and a real one through the observer later.
        try {
            //Prefer the highest accuracy location possible.
            Location l = getLastKnownLocation(Objects.requireNonNull(locationManager));
            // Null means no enabled provider had a cached fix, or every enabled provider's lookup
            // threw a SecurityException and was skipped; either way the caller gets a null
            // location with the localized retry message.
            if (l == null) {

                return new Pair<>(null, context.getString(R.string.NoLocationWasFoundPleaseTryAgain));
            }
            // Verbose log of the chosen coordinates under the Str8_Utils tag, longitude first.
            Log.v("Str8_Utils", "Long: " + l.getLongitude() + " | Lat: " + l.getLatitude());
            // On success the location is non-null and the message is empty; every failure path
            // returns a null location, so the location is the element to test.
            return new Pair<>(l, "");
        } catch (SecurityException e) {
            // getMessage() can return null, so on this path the second element of the Pair can be
            // null as well as the first.
            return new Pair<>(null, e.getMessage());
        }
    }

    /**
     * Picks the cached fix with the smallest accuracy radius across enabled providers, returning
     * null when there is none. A provider whose lookup throws SecurityException is treated as
     * having no fix, so one denied provider does not stop the others from being checked.
     */
    private static Location getLastKnownLocation(LocationManager locationManager) {
        Location bestLocation = null;
        // Passing true limits the list to enabled providers; an empty list skips the loop and
        // yields null.
        List<String> providers = locationManager.getProviders(true);
        // Providers are visited in the order the list gives them, which decides the winner between
        // fixes of equal accuracy.
        for (String provider : providers) {
            // Reset on every pass so that a SecurityException cannot leave the previous provider's
            // fix in place and have it counted twice.
            Location location = null;
            try {
                location = locationManager.getLastKnownLocation(provider);
            } catch (SecurityException ignored) {
                //Just use the default of null from above.
            }
            //Favor More accurate locations
            if (location != null) {
                // getAccuracy() is a radius in meters, so lower is more precise. Example: a
                // network fix at 30.0 followed by a GPS fix at 8.0 makes the GPS fix the best; a
                // later fix also at 8.0 does not replace it, because the strict less-than keeps
                // the first of equal values.
                if (bestLocation == null || location.getAccuracy() < bestLocation.getAccuracy()) {
                    bestLocation = location;
                }
            }
        }
        return bestLocation;
    }

    /**
     * Returns the default locale's region code, which is an empty string when the locale names no
     * country.
     */
    private static String getCountryCodeFromLocale() {
        return Locale.getDefault().getCountry();
    }

    //Tries the network country, then the SIM country, then the default locale.
    public static String getCountryCode() {
        Context context = ApplicationManager.getContext();
        // A device without telephony can yield a null TelephonyManager; the method then returns an
        // empty string at once and never tries the locale fallback below.
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) {
            return "";
        }
        // Each source can return an empty string, for example with no registered mobile network or
        // no SIM, so the next source is tried only when the previous result is empty.
        String countryCode = tm.getNetworkCountryIso();
        if (countryCode.isEmpty()) {
            countryCode = tm.getSimCountryIso();
        }
        // The locale is the last fallback, and its result is returned even if it is empty too.
        if (countryCode.isEmpty()) {
            countryCode = getCountryCodeFromLocale();
        }
        // The code is returned exactly as its source gives it, with no case conversion;
        // getFlagForCountryCode matches keys exactly, so the case matters to any caller that
        // passes this value on.
        return countryCode;
    }

    /**
     * Maps a code to a drawable resource id through an exact, case-sensitive string switch, so
     * "us" or " US" fall through to the ic_country_flag_none default rather than matching "US". A
     * null argument throws NullPointerException, because a switch on a String dereferences it.
     */
    public static int getFlagForCountryCode(String countyCode) {
        // Every matched label returns immediately, so there is no fall-through between cases and
        // the order of the labels has no effect on the result.
        switch (countyCode) {
            // Keys are mostly two-letter uppercase country codes; a few longer keys with an
            // underscore suffix appear among them and are matched only in full.
            case "AD":
                return R.drawable.ic_country_flag_ad_andorra;
            case "AE":
                return R.drawable.ic_country_flag_ae_united_arab_emirates;
            case "AF":
                return R.drawable.ic_country_flag_af_afghanistan;
            case "AG":
                return R.drawable.ic_country_flag_ag_antigua_and_barbuda;
            case "AI":
                return R.drawable.ic_country_flag_ai_anguilla;
            case "AL":
                return R.drawable.ic_country_flag_al_albania;
            case "AM":
                return R.drawable.ic_country_flag_am_armenia;
            case "AO":
                return R.drawable.ic_country_flag_ao_angola;
            case "AQ":
                return R.drawable.ic_country_flag_aq_antarctica;
            case "AR":
                return R.drawable.ic_country_flag_ar_argentina;
            case "AS":
                return R.drawable.ic_country_flag_as_american_samoa;
            case "AT":
                return R.drawable.ic_country_flag_at_austria;
            case "AU":
                return R.drawable.ic_country_flag_au_australia;
            case "AW":
                return R.drawable.ic_country_flag_aw_aruba;
            case "AX":
                return R.drawable.ic_country_flag_ax_aland_islands;
            case "AZ":
                return R.drawable.ic_country_flag_az_azerbaijan;
            case "BS":
                return R.drawable.ic_country_flag_bs_bahamas;
            case "BA":
                return R.drawable.ic_country_flag_ba_bosnia_and_herzegovina;
            case "BB":
                return R.drawable.ic_country_flag_bb_barbados;
            case "BD":
                return R.drawable.ic_country_flag_bd_bangladesh;
            case "BE":
                return R.drawable.ic_country_flag_be_belgium;
            case "BF":
                return R.drawable.ic_country_flag_bf_burkina_faso;
            case "BG":
                return R.drawable.ic_country_flag_bg_bulgaria;
            case "BH":
                return R.drawable.ic_country_flag_bh_bahrain;
            case "BI":
                return R.drawable.ic_country_flag_bi_burundi;
            case "BJ":
                return R.drawable.ic_country_flag_bj_benin;
            case "BL":
                return R.drawable.ic_country_flag_bl_saint_barth_lemy;
            case "BM":
                return R.drawable.ic_country_flag_bm_bermuda;
            case "BN":
                return R.drawable.ic_country_flag_bn_brunei_darussalam;
            case "BO":
                return R.drawable.ic_country_flag_bo_bolivia;
            // The three BQ_ keys select separate drawables and match only when a caller passes the
            // full suffixed string; a bare "BQ" has no label and reaches the default.
            case "BQ_BO":
                return R.drawable.ic_country_flag_bq_bo_bonaire;
            case "BQ_SE":
                return R.drawable.ic_country_flag_bq_se_sint_eustatius;
            case "BQ_SA":
                return R.drawable.ic_country_flag_bq_sa_saba;
            case "BR":
                return R.drawable.ic_country_flag_br_brazil;
            case "BT":
                return R.drawable.ic_country_flag_bt_bhutan;
            case "BV":
                return R.drawable.ic_country_flag_bv_bouvet_island;
            case "BW":
                return R.drawable.ic_country_flag_bw_botswana;
            case "BY":
                return R.drawable.ic_country_flag_by_belarus;
            case "BZ":
                return R.drawable.ic_country_flag_bz_belize;
            case "CA":
                return R.drawable.ic_country_flag_ca_canada;
            case "CC":
                return R.drawable.ic_country_flag_cc_cocos_keeling_islands;
            case "CD":
                return R.drawable.ic_country_flag_cd_democratic_republic_of_the_congo;
            case "CF":
                return R.drawable.ic_country_flag_cf_central_african_republic;
            case "CG":
                return R.drawable.ic_country_flag_cg_republic_of_the_congo;
            case "CH":
                return R.drawable.ic_country_flag_ch_switzerland;
            case "CX":
                return R.drawable.ic_country_flag_cx_christmas_island;
            case "CK":
                return R.drawable.ic_country_flag_ck_cook_islands;
            case "CL":
                return R.drawable.ic_country_flag_cl_chile;
            case "CM":
                return R.drawable.ic_country_flag_cm_cameroon;
            case "CN":
                return R.drawable.ic_country_flag_cn_china;
            case "CO":
                return R.drawable.ic_country_flag_co_colombia;
            case "CR":
                return R.drawable.ic_country_flag_cr_costa_rica;
            case "CI":
                return R.drawable.ic_country_flag_ci_c_te_d_ivoire_ivory_coast;
            case "CU":
                return R.drawable.ic_country_flag_cu_cuba;
            case "CV":
                return R.drawable.ic_country_flag_cv_cabo_verde;
            case "CW":
                return R.drawable.ic_country_flag_cw_cura_ao;
            case "CY":
                return R.drawable.ic_country_flag_cy_cyprus;
            case "CZ":
                return R.drawable.ic_country_flag_cz_czech_republic;
            case "DE":
                return R.drawable.ic_country_flag_de_germany;
            case "DK":
                return R.drawable.ic_country_flag_dk_denmark;
            case "DJ":
                return R.drawable.ic_country_flag_dj_djibouti;
            case "DM":
                return R.drawable.ic_country_flag_dm_dominica;
            case "DO":
                return R.drawable.ic_country_flag_do_dominican_republic;
            case "DZ":
                return R.drawable.ic_country_flag_dz_algeria;
            case "EC":
                return R.drawable.ic_country_flag_ec_ecuador;
            case "EE":
                return R.drawable.ic_country_flag_ee_estonia;
            case "EG":
                return R.drawable.ic_country_flag_eg_egypt;
            case "EH":
                return R.drawable.ic_country_flag_eh_western_sahara;
            case "ER":
                return R.drawable.ic_country_flag_er_eritrea;
            case "ES":
                return R.drawable.ic_country_flag_es_spain;
            case "ET":
                return R.drawable.ic_country_flag_et_ethiopia;
            case "FI":
                return R.drawable.ic_country_flag_fi_finland;
            case "FJ":
                return R.drawable.ic_country_flag_fj_fiji;
            case "FK":
                return R.drawable.ic_country_flag_fk_falkland_islands;
            case "FM":
                return R.drawable.ic_country_flag_fm_federated_states_of_micronesia;
            case "FO":
                return R.drawable.ic_country_flag_fo_faroe_islands;
            case "FR":
                return R.drawable.ic_country_flag_fr_france;
            case "MQ":
                return R.drawable.ic_country_flag_mq_martinique;
            // "MQ" and "MQ_1" are separate labels that return different drawables; only the exact
            // string chooses between them.
            case "MQ_1":
                return R.drawable.ic_country_flag_mq_martinique_1;
            case "GA":
                return R.drawable.ic_country_flag_ga_gabon;
            // "GB_UKM", "GB", "GB_SCT", "GB_WLS" and "GB_NIR" each return their own drawable; a
            // bare "GB" reaches only its own label, never one of the suffixed ones.
            case "GB_UKM":
                return R.drawable.ic_country_flag_gb_ukm_united_kingdom;
            case "GB":
                return R.drawable.ic_country_flag_gb_england;
            case "GB_SCT":
                return R.drawable.ic_country_flag_gb_sct_scotland;
            case "GB_WLS":
                return R.drawable.ic_country_flag_gb_wls_wales;
            case "GB_NIR":
                return R.drawable.ic_country_flag_gb_nir_northern_ireland;
            case "GD":
                return R.drawable.ic_country_flag_gd_grenada;
            case "GE":
                return R.drawable.ic_country_flag_ge_georgia;
            case "GF":
                return R.drawable.ic_country_flag_gf_french_guiana;
            case "GG":
                return R.drawable.ic_country_flag_gg_guernsey;
            case "GH":
                return R.drawable.ic_country_flag_gh_ghana;
            case "GI":
                return R.drawable.ic_country_flag_gi_gibraltar;
            case "GL":
                return R.drawable.ic_country_flag_gl_greenland;
            case "GM":
                return R.drawable.ic_country_flag_gm_gambia;
            case "GN":
                return R.drawable.ic_country_flag_gn_guinea;
            // "GP_1" is listed before "GP", but with exact matching each string still reaches only
            // its own drawable.
            case "GP_1":
                return R.drawable.ic_country_flag_gp_guadeloupe_1;
            case "GP":
                return R.drawable.ic_country_flag_gp_guadeloupe;
            case "GQ":
                return R.drawable.ic_country_flag_gq_equatorial_guinea;
            case "GR":
                return R.drawable.ic_country_flag_gr_greece;
            case "GS":
                return R.drawable.ic_country_flag_gs_georgia_and_sandwich_islands;
            case "GT":
                return R.drawable.ic_country_flag_gt_guatemala;
            case "GU":
                return R.drawable.ic_country_flag_gu_guam;
            case "GW":
                return R.drawable.ic_country_flag_gw_guinea_bissau;
            case "GY":
                return R.drawable.ic_country_flag_gy_guyana;
            case "HK":
                return R.drawable.ic_country_flag_hk_hong_kong;
            case "HM":
                return R.drawable.ic_country_flag_hm_heard_and_mcdonald_islands;
            case "HN":
                return R.drawable.ic_country_flag_hn_honduras;
            case "HR":
                return R.drawable.ic_country_flag_hr_croatia_hrvatska_;
            case "HT":
                return R.drawable.ic_country_flag_ht_haiti;
            case "HU":
                return R.drawable.ic_country_flag_hu_hungary;
            case "ID":
                return R.drawable.ic_country_flag_id_indonesia;
            case "IE":
                return R.drawable.ic_country_flag_ie_ireland;
            case "IM":
                return R.drawable.ic_country_flag_im_isle_of_man;
            case "IN":
                return R.drawable.ic_country_flag_in_india;
            case "IO":
                return R.drawable.ic_country_flag_io_british_indian_ocean_territory;
            case "IQ":
                return R.drawable.ic_country_flag_iq_iraq;
            case "IR":
                return R.drawable.ic_country_flag_ir_iran;
            case "IS":
                return R.drawable.ic_country_flag_is_iceland;
            case "IL":
                return R.drawable.ic_country_flag_il_isreal;
            case "IT":
                return R.drawable.ic_country_flag_it_italy;
            case "JM":
                return R.drawable.ic_country_flag_jm_jamaica;
            case "JE":
                return R.drawable.ic_country_flag_je_jersey;
            case "JO":
                return R.drawable.ic_country_flag_jo_jordan;
            case "JP":
                return R.drawable.ic_country_flag_jp_japan;
            case "KE":
                return R.drawable.ic_country_flag_ke_kenia;
            case "KG":
                return R.drawable.ic_country_flag_kg_kyrgyzstan;
            case "KH":
                return R.drawable.ic_country_flag_kh_cambodia;
            case "KI":
                return R.drawable.ic_country_flag_ki_kiribati;
            case "KM":
                return R.drawable.ic_country_flag_km_comoros;
            case "KN":
                return R.drawable.ic_country_flag_kn_saint_kitts_and_nevis;
            case "KP":
                return R.drawable.ic_country_flag_kp_korea_north;
            case "KR":
                return R.drawable.ic_country_flag_kr_korea_south;
            case "KW":
                return R.drawable.ic_country_flag_kw_kuwait;
            case "KY":
                return R.drawable.ic_country_flag_ky_cayman_islands;
            case "KZ":
                return R.drawable.ic_country_flag_kz_kazakhstan;
            case "LA":
                return R.drawable.ic_country_flag_la_laos;
            case "LB":
                return R.drawable.ic_country_flag_lb_lebanon;
            case "LC":
                return R.drawable.ic_country_flag_lc_saint_lucia;
            case "LI":
                return R.drawable.ic_country_flag_li_liechtenstein;
            case "LK":
                return R.drawable.ic_country_flag_lk_sri_lanka;
            case "LR":
                return R.drawable.ic_country_flag_lr_liberia;
            case "LS":
                return R.drawable.ic_country_flag_ls_lesotho;
            case "LT":
                return R.drawable.ic_country_flag_lt_lithuania;
            case "LU":
                return R.drawable.ic_country_flag_lu_luxembourg;
            case "LV":
                return R.drawable.ic_country_flag_lv_latvia;
            case "LY":
                return R.drawable.ic_country_flag_ly_libya;
            case "MA":
                return R.drawable.ic_country_flag_ma_morocco;
            case "MC":
                return R.drawable.ic_country_flag_mc_monaco;
            case "MD":
                return R.drawable.ic_country_flag_md_moldova;
            case "ME":
                return R.drawable.ic_country_flag_me_montenegro;
            case "MF":
                return R.drawable.ic_country_flag_mf_saint_martin;
            case "MG":
                return R.drawable.ic_country_flag_mg_madagascar;
            case "MH":
                return R.drawable.ic_country_flag_mh_marshall_islands;
            case "MK":
                return R.drawable.ic_country_flag_mk_north_macedonia;
            case "ML":
                return R.drawable.ic_country_flag_ml_mali;
            case "MM":
                return R.drawable.ic_country_flag_mm_myanmar;
            case "MO":
                return R.drawable.ic_country_flag_mo_macao;
            case "MN":
                return R.drawable.ic_country_flag_mn_mongolia;
            case "MP":
                return R.drawable.ic_country_flag_mp_northern_mariana_islands;
            case "MR":
                return R.drawable.ic_country_flag_mr_mauritania;
            case "MS":
                return R.drawable.ic_country_flag_ms_montserrat;
            case "MT":
                return R.drawable.ic_country_flag_mt_malta;
            case "MU":
                return R.drawable.ic_country_flag_mu_mauritius;
            case "MV":
                return R.drawable.ic_country_flag_mv_maldives;
            case "MW":
                return R.drawable.ic_country_flag_mw_malawi;
            case "MX":
                return R.drawable.ic_country_flag_mx_mexico;
            case "MY":
                return R.drawable.ic_country_flag_my_malaysia;
            case "MZ":
                return R.drawable.ic_country_flag_mz_mozambique;
            case "NA":
                return R.drawable.ic_country_flag_na_namibia;
            case "NC":
                return R.drawable.ic_country_flag_nc_new_caledonia;
            case "NE":
                return R.drawable.ic_country_flag_ne_niger;
            case "NF":
                return R.drawable.ic_country_flag_nf_norfolk_island;
            case "NG":
                return R.drawable.ic_country_flag_ng_nigeria;
            case "NI":
                return R.drawable.ic_country_flag_ni_nicaragua;
            case "NL":
                return R.drawable.ic_country_flag_nl_netherlands;
            case "NO":
                return R.drawable.ic_country_flag_no_norway;
            case "NP":
                return R.drawable.ic_country_flag_np_nepal;
            case "NR":
                return R.drawable.ic_country_flag_nr_nauru;
            case "NU":
                return R.drawable.ic_country_flag_nu_niue;
            case "NZ":
                return R.drawable.ic_country_flag_nz_new_zealand_aotearoa;
            case "OM":
                return R.drawable.ic_country_flag_om_oman;
            case "PA":
                return R.drawable.ic_country_flag_pa_panama;
            case "PE":
                return R.drawable.ic_country_flag_pe_peru;
            case "PF":
                return R.drawable.ic_country_flag_pf_french_polynesia;
            case "PG":
                return R.drawable.ic_country_flag_pg_papua_new_guinea;
            case "PH":
                return R.drawable.ic_country_flag_ph_philippines;
            case "PK":
                return R.drawable.ic_country_flag_pk_pakistan;
            case "PL":
                return R.drawable.ic_country_flag_pl_poland;
            case "PM":
                return R.drawable.ic_country_flag_pm_saint_pierre_and_miquelon;
            // "PM" and "PM_ST" likewise resolve to two different drawables, chosen only by the
            // exact string passed in.
            case "PM_ST":
                return R.drawable.ic_country_flag_pm_st_pierre_miquelon;
            case "PN":
                return R.drawable.ic_country_flag_pn_pitcairn_islands;
            case "PR":
                return R.drawable.ic_country_flag_pr_puerto_rico;
            case "PS":
                return R.drawable.ic_country_flag_ps_palestinian_territory;
            case "PT":
                return R.drawable.ic_country_flag_pt_portugal;
            case "PW":
                return R.drawable.ic_country_flag_pw_palau;
            case "PY":
                return R.drawable.ic_country_flag_py_paraguay;
            case "QA":
                return R.drawable.ic_country_flag_qa_qatar;
            case "RE":
                return R.drawable.ic_country_flag_re_reunion;
            case "RS":
                return R.drawable.ic_country_flag_rs_serbia;
            case "RO":
                return R.drawable.ic_country_flag_ro_romania;
            case "RU":
                return R.drawable.ic_country_flag_ru_russian_federation;
            case "RW":
                return R.drawable.ic_country_flag_rw_rwanda;
            case "SA":
                return R.drawable.ic_country_flag_sa_saudi_arabia;
            case "SB":
                return R.drawable.ic_country_flag_sb_solomon_islands;
            case "SC":
                return R.drawable.ic_country_flag_sc_seychelles;
            case "SD":
                return R.drawable.ic_country_flag_sd_sudan;
            case "SE":
                return R.drawable.ic_country_flag_se_sweden;
            case "SG":
                return R.drawable.ic_country_flag_sg_singapore;
            case "SH":
                return R.drawable.ic_country_flag_sh_saint_helena;
            case "SI":
                return R.drawable.ic_country_flag_si_slovenia;
            case "SJ":
                return R.drawable.ic_country_flag_sj_svalbard_and_jan_mayen;
            case "SK":
                return R.drawable.ic_country_flag_sk_slovakia;
            case "SL":
                return R.drawable.ic_country_flag_sl_sierra_leone;
            case "SM":
                return R.drawable.ic_country_flag_sm_san_marino;
            case "SN":
                return R.drawable.ic_country_flag_sn_senegal;
            case "SO":
                return R.drawable.ic_country_flag_so_somalia;
            case "SR":
                return R.drawable.ic_country_flag_sr_suriname;
            case "SS":
                return R.drawable.ic_country_flag_ss_south_sudan;
            case "ST":
                return R.drawable.ic_country_flag_st_sao_tome_and_principe;
            case "SV":
                return R.drawable.ic_country_flag_sv_el_salvador;
            case "SX":
                return R.drawable.ic_country_flag_sx_sint_maarten;
            case "SY":
                return R.drawable.ic_country_flag_sy_syria;
            case "SZ":
                return R.drawable.ic_country_flag_sz_swaziland;
            case "TC":
                return R.drawable.ic_country_flag_tc_turks_and_caicos_islands;
            case "TD":
                return R.drawable.ic_country_flag_td_chad;
            case "TF":
                return R.drawable.ic_country_flag_tf_french_southern_and_antarctic_lands;
            case "TG":
                return R.drawable.ic_country_flag_tg_togo;
            case "TH":
                return R.drawable.ic_country_flag_th_thailand;
            case "TJ":
                return R.drawable.ic_country_flag_tj_tajikistan;
            case "TK":
                return R.drawable.ic_country_flag_tk_tokelau;
            case "TL":
                return R.drawable.ic_country_flag_tl_timor_leste;
            case "TM":
                return R.drawable.ic_country_flag_tm_turkmenistan;
            case "TN":
                return R.drawable.ic_country_flag_tn_tunisia;
            case "TO":
                return R.drawable.ic_country_flag_to_tonga;
            case "TR":
                return R.drawable.ic_country_flag_tr_turkey;
            case "TT":
                return R.drawable.ic_country_flag_tt_trinidad_and_tobago;
            case "TV":
                return R.drawable.ic_country_flag_tv_tuvalu;
            case "TW":
                return R.drawable.ic_country_flag_tw_taiwan;
            case "TZ":
                return R.drawable.ic_country_flag_tz_tanzania;
            case "UA":
                return R.drawable.ic_country_flag_ua_ukraine;
            case "UG":
                return R.drawable.ic_country_flag_ug_uganda;
            case "US":
                return R.drawable.ic_country_flag_us_united_states;
            case "UN":
                return R.drawable.ic_country_flag_united_states_minor_outlying_islands;
            case "UY":
                return R.drawable.ic_country_flag_uy_uruguay;
            case "UZ":
                return R.drawable.ic_country_flag_uz_uzbekistan;
            case "VA":
                return R.drawable.ic_country_flag_va_vatican_city_state;
            case "VC":
                return R.drawable.ic_country_flag_vc_saint_vincent_and_the_grenadines;
            case "VE":
                return R.drawable.ic_country_flag_ve_venezuela;
            case "VG":
                return R.drawable.ic_country_flag_vg_virgin_islands_british;
            case "VI":
                return R.drawable.ic_country_flag_vi_virgin_islands;
            case "VN":
                return R.drawable.ic_country_flag_vn_vietnam;
            case "VU":
                return R.drawable.ic_country_flag_vu_vanuatu;
            case "WF":
                return R.drawable.ic_country_flag_wf_wallis_and_futuna;
            case "WS":
                return R.drawable.ic_country_flag_ws_samoa;
            case "YE":
                return R.drawable.ic_country_flag_ye_yemen;
            case "YT":
                return R.drawable.ic_country_flag_yt_unf_mayotte;
            case "ZA":
                return R.drawable.ic_country_flag_za_south_africa;
            case "ZM":
                return R.drawable.ic_country_flag_zm_zambia;
            case "ZW":
                return R.drawable.ic_country_flag_zw_zimbabwe;
        }

        // Any code with no label, including an empty string from getCountryCode, lands here, so
        // for any non-null input the method always returns a usable drawable id.
        return R.drawable.ic_country_flag_none;
    }
}
