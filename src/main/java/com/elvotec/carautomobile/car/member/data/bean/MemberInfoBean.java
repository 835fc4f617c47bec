package com.elvotec.carautomobile.car.member.data.bean;

import lombok.Data;

import java.util.List;

/**
 * Every list defaults to null, not empty, so check before iterating.
 */
@Data
public class MemberInfoBean {
    private String id;
    private String name;
    private String mobile;
    private String avatarUrl;
    private String role;
    private String status;
    private String receiveOrder;
    private List<String> roleType;
    private List<String> car;
    private List<CategoryBean> canParentCarCategory;
    private List<ChildCategoryBean> childCategory;
    private List<LicensesBean> licenses;

    @Data
    public static class CategoryBean {
        private String id;
        private String name;
    }

    /**
     * Child category names grouped under their parent's name; DriverCarTypeDialog shows these.
     */
    @Data
    public static class ChildCategoryBean {
        private String parentName;
        private List<ChildrenNameBean> childrenName;

        @Data
        public static class ChildrenNameBean {
            private String name;
        }
    }

    /**
     * termOfValidity is kept as a String; one license can carry several images.
     */
    @Data
    public static class LicensesBean {
        private String type;
        private String licenseName;
        private String termOfValidity;
        private List<ImagesBean> images;

        @Data
        public static class ImagesBean {
            private String imageName;
            private String fileUrl;
        }
    }
}
