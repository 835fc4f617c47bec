/*
 * Gives typed, non-null references to the views of the activity_create_company layout, so callers
 * can reach them without their own lookups. Callers either call one of the inflate methods, which
 * both end in bind, or pass an already inflated root straight to bind. bind looks up each required
 * child by id in a fixed order and stops at the first one that is absent, throwing an exception
 * that names that id. Only when every lookup succeeds does it call the constructor. No field
 * changes after construction, so one binding object stays valid for as long as the view tree it
 * was built from.
 */
package com.elvotec.carautomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivozo.weight.weight.CommonImageView;
import com.elvotec.carautomobile.R;

/**
 * Each field points at a view in one tree whose top is rootView. A field's declared type must be
 * the class used for that id in the layout, or a superclass of it, or the assignment in bind fails
 * with a ClassCastException.
 */
public final class ActivityCreateCompanyBinding implements ViewBinding {

    /**
     * The outermost view of the layout. bind casts the view it receives to LinearLayoutCompat, so
     * the layout's top element must be that class or a subclass.
     */
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final TextView btnReSubmit;

    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final TextView carInfoTips;

    @NonNull
    public final TextView certificate;

    @NonNull
    public final TextView certificateText;

    @NonNull
    public final TextView certificateTips;

    @NonNull
    public final TextView changeCompanyLogo;

    @NonNull
    public final TextView companyLicense;

    @NonNull
    public final TextView companyLicenseBottomTips;

    @NonNull
    public final ImageView companyLicenseImage;

    @NonNull
    public final TextView companyLicenseText;

    @NonNull
    public final TextView companyLicenseTextTips;

    @NonNull
    public final TextView companyLicenseTips;

    /**
     * Typed as CommonImageView from an outside library, so the view with id company_logo must be
     * that class for bind to succeed.
     */
    @NonNull
    public final CommonImageView companyLogo;

    @NonNull
    public final TextView companyNameText;

    @NonNull
    public final TextView companyNameTipsText;

    /**
     * One of the ContentLoadingProgressBar fields; the binding only exposes it, and showing or
     * hiding it is left to callers.
     */
    @NonNull
    public final ContentLoadingProgressBar cpCompanyLicense;

    @NonNull
    public final ContentLoadingProgressBar cpIdCardBack;

    @NonNull
    public final ContentLoadingProgressBar cpIdCardFront;

    @NonNull
    public final CardView cvCompanyLicense;

    @NonNull
    public final CardView cvCompanyLicenseInfo;

    @NonNull
    public final TextView deleteText;

    /**
     * The EditText fields give callers the entered text; the binding itself never reads or checks
     * their contents.
     */
    @NonNull
    public final EditText etCompanyName;

    @NonNull
    public final EditText etIdNo;

    @NonNull
    public final EditText etOwnerName;

    @NonNull
    public final ImageView idCardBackImage;

    @NonNull
    public final TextView idCardBackTextTips;

    @NonNull
    public final TextView idCardBackTips;

    @NonNull
    public final ImageView idCardFrontImage;

    @NonNull
    public final TextView idCardFrontTextTips;

    @NonNull
    public final TextView idCardFrontTips;

    @NonNull
    public final TextView idNoText;

    @NonNull
    public final TextView idNoTipsText;

    @NonNull
    public final ImageView ivCompanyLicenseCamera;

    @NonNull
    public final ImageView ivIconCompany;

    @NonNull
    public final ImageView ivIdCardBackCamera;

    @NonNull
    public final ImageView ivIdCardFrontCamera;

    @NonNull
    public final LinearLayoutCompat llTips;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final TextView noCreate;

    @NonNull
    public final TextView ownerText;

    @NonNull
    public final TextView ownerTextTips;

    @NonNull
    public final RelativeLayout rlCardFrontImage;

    @NonNull
    public final RelativeLayout rlChangeCompanyLogo;

    @NonNull
    public final RelativeLayout rlCompanyLicenseImage;

    @NonNull
    public final RelativeLayout rlCompanyLicenseUpload;

    @NonNull
    public final RelativeLayout rlIdBackFrontUpload;

    @NonNull
    public final RelativeLayout rlIdCardBackImage;

    @NonNull
    public final RelativeLayout rlIdCardFrontUpload;

    @NonNull
    public final RelativeLayout rlTopTitle;

    /**
     * tvTips is the one field typed AppCompatTextView; if the layout used a plain TextView for
     * tv_tips, the assignment in bind would fail.
     */
    @NonNull
    public final AppCompatTextView tvTips;

    /**
     * Declared as plain View, so only View methods are reachable here, and bind accepts any view
     * class under view_line.
     */
    @NonNull
    public final View viewLine;

    /**
     * Stores views that bind has already found. It does no lookups or null checks of its own, so
     * calling it directly skips the missing-view check in bind. Many parameters share a type, so a
     * swapped argument in bind's return statement would still compile while pointing a field at
     * the wrong view; the two orders must be kept in step.
     */
    public ActivityCreateCompanyBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView backImage, @NonNull TextView btnReSubmit,
            @NonNull TextView btnSubmit, @NonNull TextView carInfoTips,
            @NonNull TextView certificate, @NonNull TextView certificateText,
            @NonNull TextView certificateTips, @NonNull TextView changeCompanyLogo,
            @NonNull TextView companyLicense, @NonNull TextView companyLicenseBottomTips,
            @NonNull ImageView companyLicenseImage, @NonNull TextView companyLicenseText,
            @NonNull TextView companyLicenseTextTips, @NonNull TextView companyLicenseTips,
            @NonNull CommonImageView companyLogo, @NonNull TextView companyNameText,
            @NonNull TextView companyNameTipsText,
            @NonNull ContentLoadingProgressBar cpCompanyLicense,
            @NonNull ContentLoadingProgressBar cpIdCardBack,
            @NonNull ContentLoadingProgressBar cpIdCardFront, @NonNull CardView cvCompanyLicense,
            @NonNull CardView cvCompanyLicenseInfo, @NonNull TextView deleteText,
            @NonNull EditText etCompanyName, @NonNull EditText etIdNo, @NonNull EditText etOwnerName,
            @NonNull ImageView idCardBackImage, @NonNull TextView idCardBackTextTips,
            @NonNull TextView idCardBackTips, @NonNull ImageView idCardFrontImage,
            @NonNull TextView idCardFrontTextTips, @NonNull TextView idCardFrontTips,
            @NonNull TextView idNoText, @NonNull TextView idNoTipsText,
            @NonNull ImageView ivCompanyLicenseCamera, @NonNull ImageView ivIconCompany,
            @NonNull ImageView ivIdCardBackCamera, @NonNull ImageView ivIdCardFrontCamera,
            @NonNull LinearLayoutCompat llTips, @NonNull NestedScrollView nestedScrollView,
            @NonNull TextView noCreate, @NonNull TextView ownerText, @NonNull TextView ownerTextTips,
            @NonNull RelativeLayout rlCardFrontImage, @NonNull RelativeLayout rlChangeCompanyLogo,
            @NonNull RelativeLayout rlCompanyLicenseImage,
            @NonNull RelativeLayout rlCompanyLicenseUpload,
            @NonNull RelativeLayout rlIdBackFrontUpload,
            @NonNull RelativeLayout rlIdCardBackImage,
            @NonNull RelativeLayout rlIdCardFrontUpload, @NonNull RelativeLayout rlTopTitle,
            @NonNull AppCompatTextView tvTips, @NonNull View viewLine) {
        // Each field gets the reference passed in, with no copy, so the binding and the view tree
        // hold the same view objects.
        this.rootView = rootView;
        this.backImage = backImage;
        this.btnReSubmit = btnReSubmit;
        this.btnSubmit = btnSubmit;
        this.carInfoTips = carInfoTips;
        this.certificate = certificate;
        this.certificateText = certificateText;
        this.certificateTips = certificateTips;
        this.changeCompanyLogo = changeCompanyLogo;
        this.companyLicense = companyLicense;
        this.companyLicenseBottomTips = companyLicenseBottomTips;
        this.companyLicenseImage = companyLicenseImage;
        this.companyLicenseText = companyLicenseText;
        this.companyLicenseTextTips = companyLicenseTextTips;
        this.companyLicenseTips = companyLicenseTips;
        this.companyLogo = companyLogo;
        this.companyNameText = companyNameText;
        this.companyNameTipsText = companyNameTipsText;
        this.cpCompanyLicense = cpCompanyLicense;
        this.cpIdCardBack = cpIdCardBack;
        this.cpIdCardFront = cpIdCardFront;
        this.cvCompanyLicense = cvCompanyLicense;
        this.cvCompanyLicenseInfo = cvCompanyLicenseInfo;
        this.deleteText = deleteText;
        this.etCompanyName = etCompanyName;
        this.etIdNo = etIdNo;
        this.etOwnerName = etOwnerName;
        this.idCardBackImage = idCardBackImage;
        this.idCardBackTextTips = idCardBackTextTips;
        this.idCardBackTips = idCardBackTips;
        this.idCardFrontImage = idCardFrontImage;
        this.idCardFrontTextTips = idCardFrontTextTips;
        this.idCardFrontTips = idCardFrontTips;
        this.idNoText = idNoText;
        this.idNoTipsText = idNoTipsText;
        this.ivCompanyLicenseCamera = ivCompanyLicenseCamera;
        this.ivIconCompany = ivIconCompany;
        this.ivIdCardBackCamera = ivIdCardBackCamera;
        this.ivIdCardFrontCamera = ivIdCardFrontCamera;
        this.llTips = llTips;
        this.nestedScrollView = nestedScrollView;
        this.noCreate = noCreate;
        this.ownerText = ownerText;
        this.ownerTextTips = ownerTextTips;
        this.rlCardFrontImage = rlCardFrontImage;
        this.rlChangeCompanyLogo = rlChangeCompanyLogo;
        this.rlCompanyLicenseImage = rlCompanyLicenseImage;
        this.rlCompanyLicenseUpload = rlCompanyLicenseUpload;
        this.rlIdBackFrontUpload = rlIdBackFrontUpload;
        this.rlIdCardBackImage = rlIdCardBackImage;
        this.rlIdCardFrontUpload = rlIdCardFrontUpload;
        this.rlTopTitle = rlTopTitle;
        this.tvTips = tvTips;
        this.viewLine = viewLine;
    }

    /**
     * Returns rootView typed as LinearLayoutCompat, which narrows the View return type that the
     * ViewBinding interface declares, so callers get the layout type without a cast.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument form with a null parent and no attaching, so the root
     * gets no layout params from any parent.
     */
    @NonNull
    public static ActivityCreateCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, supplies layout params for the inflated root. If attachToParent is
     * true, parent must not be null, or the addView call throws a NullPointerException.
     */
    @NonNull
    public static ActivityCreateCompanyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view afterwards keeps root as the inflated layout itself.
        // Passing true would make LayoutInflater return the parent instead, and bind needs the
        // layout's own root for its cast and lookups.
        View root = inflater.inflate(R.layout.activity_create_company, parent, false);
        if (attachToParent) {
            // The view is added before bind runs, so if a required view is missing the exception
            // is thrown after root is already attached to parent.
            parent.addView(root);
        }
        // Both inflate paths end here, so they get the same missing-view check as a direct bind
        // call.
        return bind(root);
    }

    /**
     * Also works for a view inflated elsewhere, as long as it is the top view of this layout: a
     * LinearLayoutCompat with every id looked up below somewhere beneath it.
     */
    @NonNull
    public static ActivityCreateCompanyBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Breaking out of this labeled block skips the return and falls through to the throw, with
        // id still holding the id that failed, and nothing after it is searched. For example, if
        // back is found but btn_re_submit is not, the block exits with id equal to
        // R.id.btn_re_submit and the message names that id.
        missingId: {
            // Field names do not always follow resource ids: backImage is looked up by back. When
            // changing the layout, search it by the id used here, not by the field name.
            id = R.id.back;
            // findChildViewById searches the views below rootView and returns null when none has
            // the id; its generic result is cast to the declared type at this assignment.
            ImageView backImage = ViewBindings.findChildViewById(rootView, R.id.back);
            if (backImage == null) {
                break missingId;
            }

            // Each block after this one follows the same three steps: record the id, look up the
            // view, and break out if it is null. A new view added to the binding needs all three,
            // plus a constructor parameter and a field.
            id = R.id.btn_re_submit;
            TextView btnReSubmit = ViewBindings.findChildViewById(rootView, R.id.btn_re_submit);
            if (btnReSubmit == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            TextView btnSubmit = ViewBindings.findChildViewById(rootView, R.id.btn_submit);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.car_info_tips;
            TextView carInfoTips = ViewBindings.findChildViewById(rootView, R.id.car_info_tips);
            if (carInfoTips == null) {
                break missingId;
            }

            id = R.id.certificate;
            TextView certificate = ViewBindings.findChildViewById(rootView, R.id.certificate);
            if (certificate == null) {
                break missingId;
            }

            id = R.id.certificate_text;
            TextView certificateText = ViewBindings.findChildViewById(rootView, R.id.certificate_text);
            if (certificateText == null) {
                break missingId;
            }

            id = R.id.certificate_tips;
            TextView certificateTips = ViewBindings.findChildViewById(rootView, R.id.certificate_tips);
            if (certificateTips == null) {
                break missingId;
            }

            id = R.id.change_company_logo;
            TextView changeCompanyLogo = ViewBindings.findChildViewById(rootView, R.id.change_company_logo);
            if (changeCompanyLogo == null) {
                break missingId;
            }

            id = R.id.company_license;
            TextView companyLicense = ViewBindings.findChildViewById(rootView, R.id.company_license);
            if (companyLicense == null) {
                break missingId;
            }

            // The id here is company_license_bottim_tips, while the field is
            // companyLicenseBottomTips. A text search for the field name will not find the layout
            // entry.
            id = R.id.company_license_bottim_tips;
            TextView companyLicenseBottomTips = ViewBindings.findChildViewById(rootView, R.id.company_license_bottim_tips);
            if (companyLicenseBottomTips == null) {
                break missingId;
            }

            id = R.id.company_license_image;
            ImageView companyLicenseImage = ViewBindings.findChildViewById(rootView, R.id.company_license_image);
            if (companyLicenseImage == null) {
                break missingId;
            }

            id = R.id.company_license_text;
            TextView companyLicenseText = ViewBindings.findChildViewById(rootView, R.id.company_license_text);
            if (companyLicenseText == null) {
                break missingId;
            }

            id = R.id.company_license_text_tips;
            TextView companyLicenseTextTips = ViewBindings.findChildViewById(rootView, R.id.company_license_text_tips);
            if (companyLicenseTextTips == null) {
                break missingId;
            }

            id = R.id.company_license_tips;
            TextView companyLicenseTips = ViewBindings.findChildViewById(rootView, R.id.company_license_tips);
            if (companyLicenseTips == null) {
                break missingId;
            }

            // A view with this id that is not a CommonImageView raises ClassCastException here
            // rather than taking the missing-view path, because only null triggers the break.
            id = R.id.company_logo;
            CommonImageView companyLogo = ViewBindings.findChildViewById(rootView, R.id.company_logo);
            if (companyLogo == null) {
                break missingId;
            }

            id = R.id.company_name_text;
            TextView companyNameText = ViewBindings.findChildViewById(rootView, R.id.company_name_text);
            if (companyNameText == null) {
                break missingId;
            }

            id = R.id.company_name_tips_text;
            TextView companyNameTipsText = ViewBindings.findChildViewById(rootView, R.id.company_name_tips_text);
            if (companyNameTipsText == null) {
                break missingId;
            }

            id = R.id.cp_company_license;
            ContentLoadingProgressBar cpCompanyLicense = ViewBindings.findChildViewById(rootView, R.id.cp_company_license);
            if (cpCompanyLicense == null) {
                break missingId;
            }

            id = R.id.cp_id_card_back;
            ContentLoadingProgressBar cpIdCardBack = ViewBindings.findChildViewById(rootView, R.id.cp_id_card_back);
            if (cpIdCardBack == null) {
                break missingId;
            }

            id = R.id.cp_id_card_front;
            ContentLoadingProgressBar cpIdCardFront = ViewBindings.findChildViewById(rootView, R.id.cp_id_card_front);
            if (cpIdCardFront == null) {
                break missingId;
            }

            id = R.id.cv_company_license;
            CardView cvCompanyLicense = ViewBindings.findChildViewById(rootView, R.id.cv_company_license);
            if (cvCompanyLicense == null) {
                break missingId;
            }

            id = R.id.cv_company_license_info;
            CardView cvCompanyLicenseInfo = ViewBindings.findChildViewById(rootView, R.id.cv_company_license_info);
            if (cvCompanyLicenseInfo == null) {
                break missingId;
            }

            // The id delete feeds the field deleteText, another case where the field name and the
            // id differ.
            id = R.id.delete;
            TextView deleteText = ViewBindings.findChildViewById(rootView, R.id.delete);
            if (deleteText == null) {
                break missingId;
            }

            id = R.id.et_company_name;
            EditText etCompanyName = ViewBindings.findChildViewById(rootView, R.id.et_company_name);
            if (etCompanyName == null) {
                break missingId;
            }

            // Resource names are case-sensitive, so the layout must use et_Idno exactly as written
            // here.
            id = R.id.et_Idno;
            EditText etIdNo = ViewBindings.findChildViewById(rootView, R.id.et_Idno);
            if (etIdNo == null) {
                break missingId;
            }

            id = R.id.et_owner_name;
            EditText etOwnerName = ViewBindings.findChildViewById(rootView, R.id.et_owner_name);
            if (etOwnerName == null) {
                break missingId;
            }

            id = R.id.id_card_back_image;
            ImageView idCardBackImage = ViewBindings.findChildViewById(rootView, R.id.id_card_back_image);
            if (idCardBackImage == null) {
                break missingId;
            }

            id = R.id.id_card_back_text_tips;
            TextView idCardBackTextTips = ViewBindings.findChildViewById(rootView, R.id.id_card_back_text_tips);
            if (idCardBackTextTips == null) {
                break missingId;
            }

            id = R.id.id_card_back_tips;
            TextView idCardBackTips = ViewBindings.findChildViewById(rootView, R.id.id_card_back_tips);
            if (idCardBackTips == null) {
                break missingId;
            }

            id = R.id.id_card_front_image;
            ImageView idCardFrontImage = ViewBindings.findChildViewById(rootView, R.id.id_card_front_image);
            if (idCardFrontImage == null) {
                break missingId;
            }

            id = R.id.id_card_front_text_tips;
            TextView idCardFrontTextTips = ViewBindings.findChildViewById(rootView, R.id.id_card_front_text_tips);
            if (idCardFrontTextTips == null) {
                break missingId;
            }

            id = R.id.id_card_front_tips;
            TextView idCardFrontTips = ViewBindings.findChildViewById(rootView, R.id.id_card_front_tips);
            if (idCardFrontTips == null) {
                break missingId;
            }

            id = R.id.idNo_text;
            TextView idNoText = ViewBindings.findChildViewById(rootView, R.id.idNo_text);
            if (idNoText == null) {
                break missingId;
            }

            id = R.id.idNo_tips_text;
            TextView idNoTipsText = ViewBindings.findChildViewById(rootView, R.id.idNo_tips_text);
            if (idNoTipsText == null) {
                break missingId;
            }

            // The id iv_company_license_carema feeds ivCompanyLicenseCamera; the same holds for
            // the two id-card camera ids below, so search the layout by these ids.
            id = R.id.iv_company_license_carema;
            ImageView ivCompanyLicenseCamera = ViewBindings.findChildViewById(rootView, R.id.iv_company_license_carema);
            if (ivCompanyLicenseCamera == null) {
                break missingId;
            }

            id = R.id.iv_icon_company;
            ImageView ivIconCompany = ViewBindings.findChildViewById(rootView, R.id.iv_icon_company);
            if (ivIconCompany == null) {
                break missingId;
            }

            id = R.id.iv_id_card_back_carema;
            ImageView ivIdCardBackCamera = ViewBindings.findChildViewById(rootView, R.id.iv_id_card_back_carema);
            if (ivIdCardBackCamera == null) {
                break missingId;
            }

            id = R.id.iv_id_card_front_carema;
            ImageView ivIdCardFrontCamera = ViewBindings.findChildViewById(rootView, R.id.iv_id_card_front_carema);
            if (ivIdCardFrontCamera == null) {
                break missingId;
            }

            id = R.id.ll_tips;
            LinearLayoutCompat llTips = ViewBindings.findChildViewById(rootView, R.id.ll_tips);
            if (llTips == null) {
                break missingId;
            }

            // This id is written in camelCase, unlike most ids here, and matches its field name
            // exactly.
            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, R.id.nestedScrollView);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.no_create;
            TextView noCreate = ViewBindings.findChildViewById(rootView, R.id.no_create);
            if (noCreate == null) {
                break missingId;
            }

            id = R.id.owner_text;
            TextView ownerText = ViewBindings.findChildViewById(rootView, R.id.owner_text);
            if (ownerText == null) {
                break missingId;
            }

            id = R.id.owner_text_tips;
            TextView ownerTextTips = ViewBindings.findChildViewById(rootView, R.id.owner_text_tips);
            if (ownerTextTips == null) {
                break missingId;
            }

            id = R.id.rl_card_front_image;
            RelativeLayout rlCardFrontImage = ViewBindings.findChildViewById(rootView, R.id.rl_card_front_image);
            if (rlCardFrontImage == null) {
                break missingId;
            }

            id = R.id.rl_change_company_logo;
            RelativeLayout rlChangeCompanyLogo = ViewBindings.findChildViewById(rootView, R.id.rl_change_company_logo);
            if (rlChangeCompanyLogo == null) {
                break missingId;
            }

            id = R.id.rl_company_license_image;
            RelativeLayout rlCompanyLicenseImage = ViewBindings.findChildViewById(rootView, R.id.rl_company_license_image);
            if (rlCompanyLicenseImage == null) {
                break missingId;
            }

            id = R.id.rl_company_license_upload;
            RelativeLayout rlCompanyLicenseUpload = ViewBindings.findChildViewById(rootView, R.id.rl_company_license_upload);
            if (rlCompanyLicenseUpload == null) {
                break missingId;
            }

            id = R.id.rl_id_back_front_upload;
            RelativeLayout rlIdBackFrontUpload = ViewBindings.findChildViewById(rootView, R.id.rl_id_back_front_upload);
            if (rlIdBackFrontUpload == null) {
                break missingId;
            }

            id = R.id.rl_id_card_back_image;
            RelativeLayout rlIdCardBackImage = ViewBindings.findChildViewById(rootView, R.id.rl_id_card_back_image);
            if (rlIdCardBackImage == null) {
                break missingId;
            }

            id = R.id.rl_id_card_front_upload;
            RelativeLayout rlIdCardFrontUpload = ViewBindings.findChildViewById(rootView, R.id.rl_id_card_front_upload);
            if (rlIdCardFrontUpload == null) {
                break missingId;
            }

            id = R.id.rl_top_title;
            RelativeLayout rlTopTitle = ViewBindings.findChildViewById(rootView, R.id.rl_top_title);
            if (rlTopTitle == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, R.id.tv_tips);
            if (tvTips == null) {
                break missingId;
            }

            // The last lookup. Once it passes, every view the constructor needs is non-null.
            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, R.id.view_line);
            if (viewLine == null) {
                break missingId;
            }

            // The cast of rootView comes only after all lookups succeed. So a root of the wrong
            // type that also lacks a child reports the missing view, not a ClassCastException. The
            // arguments follow the constructor's parameter order one for one.
            return new ActivityCreateCompanyBinding((LinearLayoutCompat) rootView, backImage,
                    btnReSubmit, btnSubmit, carInfoTips, certificate, certificateText,
                    certificateTips, changeCompanyLogo, companyLicense, companyLicenseBottomTips,
                    companyLicenseImage, companyLicenseText, companyLicenseTextTips,
                    companyLicenseTips, companyLogo, companyNameText, companyNameTipsText,
                    cpCompanyLicense, cpIdCardBack, cpIdCardFront, cvCompanyLicense,
                    cvCompanyLicenseInfo, deleteText, etCompanyName, etIdNo, etOwnerName,
                    idCardBackImage, idCardBackTextTips, idCardBackTips, idCardFrontImage,
                    idCardFrontTextTips, idCardFrontTips, idNoText, idNoTipsText,
                    ivCompanyLicenseCamera, ivIconCompany, ivIdCardBackCamera, ivIdCardFrontCamera,
                    llTips, nestedScrollView, noCreate, ownerText, ownerTextTips, rlCardFrontImage,
                    rlChangeCompanyLogo, rlCompanyLicenseImage, rlCompanyLicenseUpload,
                    rlIdBackFrontUpload, rlIdCardBackImage, rlIdCardFrontUpload, rlTopTitle, tvTips,
                    viewLine);
        }
        // getResourceName returns the full package:type/entry form of the id, so the message names
        // the layout id, not just a number.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException whose message ends with the
        // resource name. For example, if btn_submit is absent, the message ends in id/btn_submit.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
