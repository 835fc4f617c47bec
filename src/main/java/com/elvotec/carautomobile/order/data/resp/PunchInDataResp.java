/*
 * Holds one work record as a nested tree: driver, car and project fields at the top, then a list
 * of check-in groups, a fence of points, a list of required addresses and a route of points. Each
 * check-in group is labelled by a trip number and holds detail entries. Each detail carries an id
 * and an object for both its check-in spot and its point. All classes are plain getter/setter
 * beans with no logic, so values are kept exactly as set and any field may be null. Coordinates
 * are text everywhere except the route points, which use Double.
 */
package com.elvotec.carautomobile.order.data.resp;

import java.util.List;

public class PunchInDataResp {
    private String carId;
    private String carNumber;
    /**
     * One CheckinListDTO per trip group, each with its own detail list; a null or empty list means
     * no groups were set.
     */
    private List<CheckinListDTO> checkinList;
    private String driverAvatar;
    private String driverName;
    private String driverPhone;
    /**
     * Fence points keep list order as lat/lng text pairs. Nothing here requires a minimum count or
     * repeats the first point at the end, so code that draws or tests against the fence must cope
     * with fewer than three points.
     */
    private List<FenceDTO> fence;
    private String id;
    private String projectName;
    /**
     * Required addresses carry their own id and a loadType code, unlike fence and route points,
     * which are bare coordinates.
     */
    private List<RequirementAddressDTO> requirementAddress;
    /**
     * Route points are the only coordinates typed as Double; every other lat/lng field in this
     * file is a String and needs parsing before arithmetic.
     */
    private List<RequirementRouteDTO> requirementRoute;
    /**
     * The code in status and the text in statusText are set separately, so setting one does not
     * update the other.
     */
    private Integer status;
    private String statusText;
    /**
     * workAmount is text, unlike the Integer workload, so its format is whatever was set; parse it
     * before doing sums.
     */
    private String workAmount;
    /**
     * workStartTime is an unparsed string, and this class enforces no format on it.
     */
    private String workStartTime;
    /**
     * workload and status are boxed Integers, so they can be null, and unboxing a null into an int
     * throws NullPointerException. Compare them with equals, because == on two Integer objects
     * tests identity and matches reliably only for small cached values.
     */
    private Integer workload;
    private String workloadText;
    /**
     * Setters store the argument as given, including null or a caller's list, which is then shared
     * with this object.
     */
    public void setCarId(String carId) {
        this.carId = carId;
    }
    public String getCarId() {
        return carId;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }
    public String getCarNumber() {
        return carNumber;
    }

    public void setCheckinList(List<CheckinListDTO> checkinList) {
        this.checkinList = checkinList;
    }
    public List<CheckinListDTO> getCheckinList() {
        return checkinList;
    }

    public void setDriverAvatar(String driverAvatar) {
        this.driverAvatar = driverAvatar;
    }
    public String getDriverAvatar() {
        return driverAvatar;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }
    public String getDriverName() {
        return driverName;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }
    public String getDriverPhone() {
        return driverPhone;
    }

    public void setFence(List<FenceDTO> fence) {
        this.fence = fence;
    }
    public List<FenceDTO> getFence() {
        return fence;
    }

    public void setId(String id) {
        this.id = id;
    }
    public String getId() {
        return id;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
    public String getProjectName() {
        return projectName;
    }

    public void setRequirementAddress(List<RequirementAddressDTO> requirementAddress) {
        this.requirementAddress = requirementAddress;
    }
    public List<RequirementAddressDTO> getRequirementAddress() {
        return requirementAddress;
    }

    public void setRequirementRoute(List<RequirementRouteDTO> requirementRoute) {
        this.requirementRoute = requirementRoute;
    }
    public List<RequirementRouteDTO> getRequirementRoute() {
        return requirementRoute;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
    public Integer getStatus() {
        return status;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }
    public String getStatusText() {
        return statusText;
    }

    public void setWorkAmount(String workAmount) {
        this.workAmount = workAmount;
    }
    public String getWorkAmount() {
        return workAmount;
    }

    public void setWorkStartTime(String workStartTime) {
        this.workStartTime = workStartTime;
    }
    public String getWorkStartTime() {
        return workStartTime;
    }

    public void setWorkload(Integer workload) {
        this.workload = workload;
    }
    public Integer getWorkload() {
        return workload;
    }

    public void setWorkloadText(String workloadText) {
        this.workloadText = workloadText;
    }
    public String getWorkloadText() {
        return workloadText;
    }

    /**
     * Static, so it can be built without an outer PunchInDataResp instance; groups check-in
     * details under one trip number.
     */
    public static class CheckinListDTO {
        private List<DetailDTO> detail;
        /**
         * This tripNum labels the group, and each DetailDTO has its own tripNum too. Nothing links
         * them, so a group with tripNum 2 could hold a detail whose tripNum is null or 3.
         */
        private Integer tripNum;
        public void setDetail(List<DetailDTO> detail) {
            this.detail = detail;
        }
        public List<DetailDTO> getDetail() {
            return detail;
        }

        public void setTripNum(Integer tripNum) {
            this.tripNum = tripNum;
        }
        public Integer getTripNum() {
            return tripNum;
        }

        /**
         * One check-in record: when it was done, submitted and approved, how it was done, where,
         * against which point, and its status with reason text.
         */
        public static class DetailDTO {
            private String approvalTime;
            /**
             * checkinAddress and checkinAddressId are set independently, so either may be null
             * while the other is set.
             */
            private CheckinAddressDTO checkinAddress;
            private String checkinAddressId;
            /**
             * checkinMethod is an Integer code with no mapping defined in this class.
             */
            private Integer checkinMethod;
            private String checkinTime;
            private String id;
            private PointAddressDTO pointAddress;
            private String pointAddressId;
            /**
             * pointNum is a boxed Integer and may be null, as may tripNum and status below.
             */
            private Integer pointNum;
            /**
             * reason and rejectReason are separate strings; setting one leaves the other
             * unchanged.
             */
            private String reason;
            private String rejectReason;
            private Integer status;
            /**
             * approvalTime, checkinTime and submitTime are text, so ordering them needs parsing.
             * String comparison sorts correctly only if all values share one fixed-width format;
             * for example, "9:05" sorts after "10:00" as text.
             */
            private String submitTime;
            private Integer tripNum;
            public void setApprovalTime(String approvalTime) {
                this.approvalTime = approvalTime;
            }
            public String getApprovalTime() {
                return approvalTime;
            }

            public void setCheckinAddress(CheckinAddressDTO checkinAddress) {
                this.checkinAddress = checkinAddress;
            }
            public CheckinAddressDTO getCheckinAddress() {
                return checkinAddress;
            }

            public void setCheckinAddressId(String checkinAddressId) {
                this.checkinAddressId = checkinAddressId;
            }
            public String getCheckinAddressId() {
                return checkinAddressId;
            }

            public void setCheckinMethod(Integer checkinMethod) {
                this.checkinMethod = checkinMethod;
            }
            public Integer getCheckinMethod() {
                return checkinMethod;
            }

            public void setCheckinTime(String checkinTime) {
                this.checkinTime = checkinTime;
            }
            public String getCheckinTime() {
                return checkinTime;
            }

            public void setId(String id) {
                this.id = id;
            }
            public String getId() {
                return id;
            }

            public void setPointAddress(PointAddressDTO pointAddress) {
                this.pointAddress = pointAddress;
            }
            public PointAddressDTO getPointAddress() {
                return pointAddress;
            }

            public void setPointAddressId(String pointAddressId) {
                this.pointAddressId = pointAddressId;
            }
            public String getPointAddressId() {
                return pointAddressId;
            }

            public void setPointNum(Integer pointNum) {
                this.pointNum = pointNum;
            }
            public Integer getPointNum() {
                return pointNum;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }
            public String getReason() {
                return reason;
            }

            public void setRejectReason(String rejectReason) {
                this.rejectReason = rejectReason;
            }
            public String getRejectReason() {
                return rejectReason;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }
            public Integer getStatus() {
                return status;
            }

            public void setSubmitTime(String submitTime) {
                this.submitTime = submitTime;
            }
            public String getSubmitTime() {
                return submitTime;
            }

            public void setTripNum(Integer tripNum) {
                this.tripNum = tripNum;
            }
            public Integer getTripNum() {
                return tripNum;
            }

            /**
             * Where the check-in took place: a name and lat/lng text, with no contact or loadType
             * fields.
             */
            public static class CheckinAddressDTO {
                private String addressName;
                private String latPoint;
                private String lngPoint;
                public void setAddressName(String addressName) {
                    this.addressName = addressName;
                }
                public String getAddressName() {
                    return addressName;
                }

                public void setLatPoint(String latPoint) {
                    this.latPoint = latPoint;
                }
                public String getLatPoint() {
                    return latPoint;
                }

                public void setLngPoint(String lngPoint) {
                    this.lngPoint = lngPoint;
                }
                public String getLngPoint() {
                    return lngPoint;
                }
            }

            /**
             * Same fields as RequirementAddressDTO except id; the point's id is held as
             * pointAddressId on the enclosing DetailDTO instead.
             */
            public static class PointAddressDTO {
                private String addressName;
                private String contactName;
                private String contactPhone;
                private String latPoint;
                private String lngPoint;
                /**
                 * loadType is a code whose values are not defined in this file; the same field
                 * appears on RequirementAddressDTO.
                 */
                private Integer loadType;
                public void setAddressName(String addressName) {
                    this.addressName = addressName;
                }
                public String getAddressName() {
                    return addressName;
                }

                public void setContactName(String contactName) {
                    this.contactName = contactName;
                }
                public String getContactName() {
                    return contactName;
                }

                public void setContactPhone(String contactPhone) {
                    this.contactPhone = contactPhone;
                }
                public String getContactPhone() {
                    return contactPhone;
                }

                public void setLatPoint(String latPoint) {
                    this.latPoint = latPoint;
                }
                public String getLatPoint() {
                    return latPoint;
                }

                public void setLngPoint(String lngPoint) {
                    this.lngPoint = lngPoint;
                }
                public String getLngPoint() {
                    return lngPoint;
                }

                public void setLoadType(Integer loadType) {
                    this.loadType = loadType;
                }
                public Integer getLoadType() {
                    return loadType;
                }
            }

        }

    }

    /**
     * A single fence point as lat/lng text, static like the other nested classes.
     */
    public static class FenceDTO {
        private String latPoint;
        private String lngPoint;
        public void setLatPoint(String latPoint) {
            this.latPoint = latPoint;
        }
        public String getLatPoint() {
            return latPoint;
        }

        public void setLngPoint(String lngPoint) {
            this.lngPoint = lngPoint;
        }
        public String getLngPoint() {
            return lngPoint;
        }
    }

    public static class RequirementRouteDTO {
        /**
         * latitude and longitude are boxed Doubles and may be null; unboxing a null to double
         * throws, so check them before computing.
         */
        private Double latitude;
        private Double longitude;
        public void setLatitude(Double latitude) {
            this.latitude = latitude;
        }
        public Double getLatitude() {
            return latitude;
        }

        public void setLongitude(Double longitude) {
            this.longitude = longitude;
        }
        public Double getLongitude() {
            return longitude;
        }
    }

    /**
     * Static nested class with one instance per entry in requirementAddress.
     */
    public static class RequirementAddressDTO {
        private String addressName;
        private String contactName;
        private String contactPhone;
        /**
         * Only this address type has an id. Detail entries point to addresses through the
         * pointAddressId and checkinAddressId strings, and nothing here checks that those match
         * any id.
         */
        private String id;
        private String latPoint;
        private String lngPoint;
        private Integer loadType;
        public void setAddressName(String addressName) {
            this.addressName = addressName;
        }
        public String getAddressName() {
            return addressName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }
        public String getContactName() {
            return contactName;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }
        public String getContactPhone() {
            return contactPhone;
        }

        public void setId(String id) {
            this.id = id;
        }
        public String getId() {
            return id;
        }

        public void setLatPoint(String latPoint) {
            this.latPoint = latPoint;
        }
        public String getLatPoint() {
            return latPoint;
        }

        public void setLngPoint(String lngPoint) {
            this.lngPoint = lngPoint;
        }
        public String getLngPoint() {
            return lngPoint;
        }

        public void setLoadType(Integer loadType) {
            this.loadType = loadType;
        }
        public Integer getLoadType() {
            return loadType;
        }
    }

}
