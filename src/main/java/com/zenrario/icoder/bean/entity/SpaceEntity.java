/*
 * Holds a mutable tree of text values built from one outer class and six static nested classes:
 * two group records, a privacy record, and the feed, profile-list and view records that the
 * privacy record points to. No method computes anything. Each getter returns its field and each
 * setter overwrites it, with no validation, conversion, copying or defaults. A caller builds an
 * instance with the implicit no-argument constructor, then fills scalars and attaches nested
 * objects in any order, since no method reads another field. Anything never set stays null, and
 * because every field is public, direct writes and setter calls reach the same storage.
 */
package com.zenrario.icoder.bean.entity;

import java.util.List;

/**
 * Declares no constructor, so the compiler supplies a public no-argument one and every reference
 * field starts as null; nothing substitutes empty strings or empty lists. None of equals, hashCode
 * or toString is overridden, so two instances with identical contents are unequal under equals and
 * print in the default class-name-and-hash form.
 */
public class SpaceEntity {

    /**
     * References a separately built AdmingroupEntity. The outer class never creates one, so it
     * stays null until setAdmingroup or a direct assignment attaches an instance, and several
     * SpaceEntity objects may point at the same one.
     */
    public AdmingroupEntity admingroup;
    /**
     * GroupEntity and AdmingroupEntity share no supertype, so this field and admingroup cannot be
     * assigned to each other even where their inner field names match; each needs its own object.
     */
    public GroupEntity group;
    /**
     * Root of the privacy branch, which goes two levels deeper through feed, profile and view.
     * While this is null, a chained read such as getPrivacy().getView().getHome() throws
     * NullPointerException, so readers have to check each level in turn.
     */
    public PrivacyEntity privacy;
    /**
     * The only collection among the top-level fields, holding String elements. The class sets no
     * rule on size, order, duplicates or null elements, and it never replaces a null list with an
     * empty one.
     */
    public List<String> acceptemail;
    /**
     * From here to zodiac every field is a String and the names run in alphabetical order. The
     * getters and then the setters below repeat that order, so a new field keeps the pattern only
     * if it is placed by name in all three blocks.
     */
    public String accessmasks;
    public String addfriend;
    public String address;
    public String addsize;
    public String adminid;
    public String affectivestatus;
    public String albums;
    public String alipay;
    public String allowadmincp;
    public String attachsize;
    public String attentiongroup;
    public String authstr;
    public String avatarstatus;
    public String bio;
    public String birthcity;
    public String birthcommunity;
    public String birthday;
    public String birthdist;
    public String birthmonth;
    public String birthprovince;
    public String birthyear;
    public String blacklist;
    public String blockposition;
    public String blogs;
    public String bloodtype;
    public String buyercredit;
    public String buyerrank;
    public String company;
    public String conisbind;
    public String constellation;
    /**
     * Like every scalar in this class it is kept as a String. Nothing here parses or range-checks
     * it, so a caller needing a number must parse it and handle null or non-numeric text itself.
     */
    public String credits;
    public String customshow;
    public String customstatus;
    public String digestposts;
    public String doings;
    public String domain;
    public String education;
    public String emailstatus;
    /**
     * extcredits1 to extcredits8 are eight separate fields, not an array, so no index selects one
     * of them. Code that handles all eight must name each accessor, and a ninth would need its own
     * field, getter and setter.
     */
    public String extcredits1;
    public String extcredits2;
    public String extcredits3;
    public String extcredits4;
    public String extcredits5;
    public String extcredits6;
    public String extcredits7;
    public String extcredits8;
    public String extgroupids;
    public String favtimes;
    public String feedfriend;
    public String feeds;
    /**
     * field1 to field8 are a second run of eight separate fields with the same shape; nothing maps
     * a number to one of them.
     */
    public String field1;
    public String field2;
    public String field3;
    public String field4;
    public String field5;
    public String field6;
    public String field7;
    public String field8;
    public String follower;
    public String following;
    public String freeze;
    public String friends;
    public String gender;
    public String graduateschool;
    public String groupexpiry;
    public String groupid;
    public String groups;
    public String groupterms;
    public String height;
    public String icq;
    public String idcard;
    public String idcardtype;
    public String interest;
    public String invisible;
    /**
     * lastactivity and lastactivitydb are two independent fields. Neither setter touches the
     * other, so nothing keeps their values in step.
     */
    public String lastactivity;
    public String lastactivitydb;
    public String lastpost;
    public String lastsendmail;
    public String lastvisit;
    public String lookingfor;
    public String magicgift;
    public String medals;
    public String menunum;
    public String mobile;
    public String msn;
    public String nationality;
    public String newfollower;
    public String newpm;
    public String newprompt;
    public String notifysound;
    public String occupation;
    public String oltime;
    public String onlyacceptfriendpm;
    public String port;
    public String position;
    public String posts;
    public String profileprogress;
    public String publishfeed;
    public String qq;
    public String realname;
    public String recentnote;
    public String regdate;
    public String residecity;
    public String residecommunity;
    public String residedist;
    public String resideprovince;
    public String residesuite;
    public String revenue;
    public String self;
    public String sellercredit;
    public String sellerrank;
    public String sharetimes;
    public String sharings;
    public String sightml;
    public String site;
    public String spacecss;
    public String spacedescription;
    public String spacename;
    public String spacenote;
    public String status;
    public String stickblogs;
    public String taobao;
    public String telephone;
    public String theme;
    public String threads;
    public String timeoffset;
    public String todayattachs;
    public String todayattachsize;
    /**
     * Kept as text like every scalar. The class neither checks it for null nor uses it for
     * equality, since equals is not overridden, so two objects with the same uid still compare
     * unequal.
     */
    public String uid;
    public String username;
    /**
     * verify1 to verify7 make a run of seven, one shorter than the extcredits and field runs, so
     * code written against the eight-member runs cannot be reused for it unchanged.
     */
    public String verify1;
    public String verify2;
    public String verify3;
    public String verify4;
    public String verify5;
    public String verify6;
    public String verify7;
    public String videophoto;
    public String videophotostatus;
    public String views;
    public String weight;
    public String yahoo;
    public String zipcode;
    public String zodiac;

    /**
     * Returns the live nested object, not a copy; changes made through the returned reference show
     * up through this SpaceEntity and through any other holder of that object.
     */
    public AdmingroupEntity getAdmingroup() {
        return admingroup;
    }

    /**
     * Returns null when no group object has been attached; there is no fallback to admingroup or
     * to a default instance.
     */
    public GroupEntity getGroup() {
        return group;
    }

    /**
     * Hands back the whole privacy branch by reference, so a caller can change feed, profile or
     * view contents through it without calling any setter on this class.
     */
    public PrivacyEntity getPrivacy() {
        return privacy;
    }

    /**
     * Returns the stored list itself. Adding or removing entries through it changes this object's
     * contents, and null comes back unchanged when nothing was set.
     */
    public List<String> getAcceptemail() {
        return acceptemail;
    }

    /**
     * Like every String getter that follows, this only reads the field. There is no lazy loading,
     * trimming or defaulting, so an unset field reads as null.
     */
    public String getAccessmasks() {
        return accessmasks;
    }

    public String getAddfriend() {
        return addfriend;
    }

    public String getAddress() {
        return address;
    }

    public String getAddsize() {
        return addsize;
    }

    public String getAdminid() {
        return adminid;
    }

    public String getAffectivestatus() {
        return affectivestatus;
    }

    public String getAlbums() {
        return albums;
    }

    public String getAlipay() {
        return alipay;
    }

    public String getAllowadmincp() {
        return allowadmincp;
    }

    public String getAttachsize() {
        return attachsize;
    }

    public String getAttentiongroup() {
        return attentiongroup;
    }

    public String getAuthstr() {
        return authstr;
    }

    public String getAvatarstatus() {
        return avatarstatus;
    }

    public String getBio() {
        return bio;
    }

    public String getBirthcity() {
        return birthcity;
    }

    public String getBirthcommunity() {
        return birthcommunity;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getBirthdist() {
        return birthdist;
    }

    public String getBirthmonth() {
        return birthmonth;
    }

    public String getBirthprovince() {
        return birthprovince;
    }

    public String getBirthyear() {
        return birthyear;
    }

    public String getBlacklist() {
        return blacklist;
    }

    public String getBlockposition() {
        return blockposition;
    }

    public String getBlogs() {
        return blogs;
    }

    public String getBloodtype() {
        return bloodtype;
    }

    public String getBuyercredit() {
        return buyercredit;
    }

    public String getBuyerrank() {
        return buyerrank;
    }

    public String getCompany() {
        return company;
    }

    public String getConisbind() {
        return conisbind;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getCredits() {
        return credits;
    }

    public String getCustomshow() {
        return customshow;
    }

    public String getCustomstatus() {
        return customstatus;
    }

    public String getDigestposts() {
        return digestposts;
    }

    public String getDoings() {
        return doings;
    }

    public String getDomain() {
        return domain;
    }

    public String getEducation() {
        return education;
    }

    public String getEmailstatus() {
        return emailstatus;
    }

    /**
     * Each numbered getter reads only its own field; there is no getter that returns the eight
     * values together.
     */
    public String getExtcredits1() {
        return extcredits1;
    }

    public String getExtcredits2() {
        return extcredits2;
    }

    public String getExtcredits3() {
        return extcredits3;
    }

    public String getExtcredits4() {
        return extcredits4;
    }

    public String getExtcredits5() {
        return extcredits5;
    }

    public String getExtcredits6() {
        return extcredits6;
    }

    public String getExtcredits7() {
        return extcredits7;
    }

    public String getExtcredits8() {
        return extcredits8;
    }

    public String getExtgroupids() {
        return extgroupids;
    }

    public String getFavtimes() {
        return favtimes;
    }

    public String getFeedfriend() {
        return feedfriend;
    }

    public String getFeeds() {
        return feeds;
    }

    /**
     * Same pattern as the extcredits getters: one method per numbered field and no indexed form.
     */
    public String getField1() {
        return field1;
    }

    public String getField2() {
        return field2;
    }

    public String getField3() {
        return field3;
    }

    public String getField4() {
        return field4;
    }

    public String getField5() {
        return field5;
    }

    public String getField6() {
        return field6;
    }

    public String getField7() {
        return field7;
    }

    public String getField8() {
        return field8;
    }

    public String getFollower() {
        return follower;
    }

    public String getFollowing() {
        return following;
    }

    public String getFreeze() {
        return freeze;
    }

    public String getFriends() {
        return friends;
    }

    public String getGender() {
        return gender;
    }

    public String getGraduateschool() {
        return graduateschool;
    }

    public String getGroupexpiry() {
        return groupexpiry;
    }

    public String getGroupid() {
        return groupid;
    }

    public String getGroups() {
        return groups;
    }

    public String getGroupterms() {
        return groupterms;
    }

    public String getHeight() {
        return height;
    }

    public String getIcq() {
        return icq;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getIdcardtype() {
        return idcardtype;
    }

    public String getInterest() {
        return interest;
    }

    public String getInvisible() {
        return invisible;
    }

    /**
     * Reads lastactivity alone; getLastactivitydb is a separate read and may return a different
     * value or null.
     */
    public String getLastactivity() {
        return lastactivity;
    }

    public String getLastactivitydb() {
        return lastactivitydb;
    }

    public String getLastpost() {
        return lastpost;
    }

    public String getLastsendmail() {
        return lastsendmail;
    }

    public String getLastvisit() {
        return lastvisit;
    }

    public String getLookingfor() {
        return lookingfor;
    }

    public String getMagicgift() {
        return magicgift;
    }

    public String getMedals() {
        return medals;
    }

    public String getMenunum() {
        return menunum;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMsn() {
        return msn;
    }

    public String getNationality() {
        return nationality;
    }

    public String getNewfollower() {
        return newfollower;
    }

    public String getNewpm() {
        return newpm;
    }

    public String getNewprompt() {
        return newprompt;
    }

    public String getNotifysound() {
        return notifysound;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getOltime() {
        return oltime;
    }

    public String getOnlyacceptfriendpm() {
        return onlyacceptfriendpm;
    }

    public String getPort() {
        return port;
    }

    public String getPosition() {
        return position;
    }

    public String getPosts() {
        return posts;
    }

    public String getProfileprogress() {
        return profileprogress;
    }

    public String getPublishfeed() {
        return publishfeed;
    }

    public String getQq() {
        return qq;
    }

    public String getRealname() {
        return realname;
    }

    public String getRecentnote() {
        return recentnote;
    }

    public String getRegdate() {
        return regdate;
    }

    public String getResidecity() {
        return residecity;
    }

    public String getResidecommunity() {
        return residecommunity;
    }

    public String getResidedist() {
        return residedist;
    }

    public String getResideprovince() {
        return resideprovince;
    }

    public String getResidesuite() {
        return residesuite;
    }

    public String getRevenue() {
        return revenue;
    }

    public String getSelf() {
        return self;
    }

    public String getSellercredit() {
        return sellercredit;
    }

    public String getSellerrank() {
        return sellerrank;
    }

    public String getSharetimes() {
        return sharetimes;
    }

    public String getSharings() {
        return sharings;
    }

    public String getSightml() {
        return sightml;
    }

    public String getSite() {
        return site;
    }

    public String getSpacecss() {
        return spacecss;
    }

    public String getSpacedescription() {
        return spacedescription;
    }

    public String getSpacename() {
        return spacename;
    }

    public String getSpacenote() {
        return spacenote;
    }

    public String getStatus() {
        return status;
    }

    public String getStickblogs() {
        return stickblogs;
    }

    public String getTaobao() {
        return taobao;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getTheme() {
        return theme;
    }

    public String getThreads() {
        return threads;
    }

    public String getTimeoffset() {
        return timeoffset;
    }

    public String getTodayattachs() {
        return todayattachs;
    }

    public String getTodayattachsize() {
        return todayattachsize;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Seven numbered getters follow, one per verify field, with no way to fetch them by position.
     */
    public String getVerify1() {
        return verify1;
    }

    public String getVerify2() {
        return verify2;
    }

    public String getVerify3() {
        return verify3;
    }

    public String getVerify4() {
        return verify4;
    }

    public String getVerify5() {
        return verify5;
    }

    public String getVerify6() {
        return verify6;
    }

    public String getVerify7() {
        return verify7;
    }

    public String getVideophoto() {
        return videophoto;
    }

    public String getVideophotostatus() {
        return videophotostatus;
    }

    public String getViews() {
        return views;
    }

    public String getWeight() {
        return weight;
    }

    public String getYahoo() {
        return yahoo;
    }

    public String getZipcode() {
        return zipcode;
    }

    /**
     * Last getter in the block. The setters that follow begin again with the three nested
     * references and the list, then repeat the alphabetical String order.
     */
    public String getZodiac() {
        return zodiac;
    }

    /**
     * Stores the reference passed in. Passing null detaches the current admin group record, and
     * the previous object is neither changed nor cleared.
     */
    public void setAdmingroup(AdmingroupEntity admingroup) {
        this.admingroup = admingroup;
    }

    /**
     * Sets only group; admingroup keeps whatever it held, since the two fields are not linked.
     */
    public void setGroup(GroupEntity group) {
        this.group = group;
    }

    /**
     * Replaces the whole privacy branch at once. The old PrivacyEntity, with its feed, profile and
     * view objects, stays intact for anyone still holding it.
     */
    public void setPrivacy(PrivacyEntity privacy) {
        this.privacy = privacy;
    }

    /**
     * Keeps the caller's list reference instead of copying it, so the caller and this object share
     * one list from then on and later edits by either are seen by both.
     */
    public void setAcceptemail(List<String> acceptemail) {
        this.acceptemail = acceptemail;
    }

    /**
     * Like every String setter that follows, this accepts any value including null and overwrites
     * the old one with no check or notification. It does nothing a direct write to the public
     * field would not do.
     */
    public void setAccessmasks(String accessmasks) {
        this.accessmasks = accessmasks;
    }

    public void setAddfriend(String addfriend) {
        this.addfriend = addfriend;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddsize(String addsize) {
        this.addsize = addsize;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public void setAffectivestatus(String affectivestatus) {
        this.affectivestatus = affectivestatus;
    }

    public void setAlbums(String albums) {
        this.albums = albums;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    public void setAllowadmincp(String allowadmincp) {
        this.allowadmincp = allowadmincp;
    }

    public void setAttachsize(String attachsize) {
        this.attachsize = attachsize;
    }

    public void setAttentiongroup(String attentiongroup) {
        this.attentiongroup = attentiongroup;
    }

    public void setAuthstr(String authstr) {
        this.authstr = authstr;
    }

    public void setAvatarstatus(String avatarstatus) {
        this.avatarstatus = avatarstatus;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public void setBirthcity(String birthcity) {
        this.birthcity = birthcity;
    }

    public void setBirthcommunity(String birthcommunity) {
        this.birthcommunity = birthcommunity;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBirthdist(String birthdist) {
        this.birthdist = birthdist;
    }

    public void setBirthmonth(String birthmonth) {
        this.birthmonth = birthmonth;
    }

    public void setBirthprovince(String birthprovince) {
        this.birthprovince = birthprovince;
    }

    public void setBirthyear(String birthyear) {
        this.birthyear = birthyear;
    }

    public void setBlacklist(String blacklist) {
        this.blacklist = blacklist;
    }

    public void setBlockposition(String blockposition) {
        this.blockposition = blockposition;
    }

    public void setBlogs(String blogs) {
        this.blogs = blogs;
    }

    public void setBloodtype(String bloodtype) {
        this.bloodtype = bloodtype;
    }

    public void setBuyercredit(String buyercredit) {
        this.buyercredit = buyercredit;
    }

    public void setBuyerrank(String buyerrank) {
        this.buyerrank = buyerrank;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setConisbind(String conisbind) {
        this.conisbind = conisbind;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public void setCredits(String credits) {
        this.credits = credits;
    }

    public void setCustomshow(String customshow) {
        this.customshow = customshow;
    }

    public void setCustomstatus(String customstatus) {
        this.customstatus = customstatus;
    }

    public void setDigestposts(String digestposts) {
        this.digestposts = digestposts;
    }

    public void setDoings(String doings) {
        this.doings = doings;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setEmailstatus(String emailstatus) {
        this.emailstatus = emailstatus;
    }

    /**
     * Writes only extcredits1; the other seven in the run are untouched, and there is no bulk
     * setter for the series.
     */
    public void setExtcredits1(String extcredits1) {
        this.extcredits1 = extcredits1;
    }

    public void setExtcredits2(String extcredits2) {
        this.extcredits2 = extcredits2;
    }

    public void setExtcredits3(String extcredits3) {
        this.extcredits3 = extcredits3;
    }

    public void setExtcredits4(String extcredits4) {
        this.extcredits4 = extcredits4;
    }

    public void setExtcredits5(String extcredits5) {
        this.extcredits5 = extcredits5;
    }

    public void setExtcredits6(String extcredits6) {
        this.extcredits6 = extcredits6;
    }

    public void setExtcredits7(String extcredits7) {
        this.extcredits7 = extcredits7;
    }

    public void setExtcredits8(String extcredits8) {
        this.extcredits8 = extcredits8;
    }

    public void setExtgroupids(String extgroupids) {
        this.extgroupids = extgroupids;
    }

    public void setFavtimes(String favtimes) {
        this.favtimes = favtimes;
    }

    public void setFeedfriend(String feedfriend) {
        this.feedfriend = feedfriend;
    }

    public void setFeeds(String feeds) {
        this.feeds = feeds;
    }

    /**
     * The field setters follow the same one-field-per-method pattern. Setting field1 here does not
     * change the field1 held by any ProfileEntity in the privacy branch.
     */
    public void setField1(String field1) {
        this.field1 = field1;
    }

    public void setField2(String field2) {
        this.field2 = field2;
    }

    public void setField3(String field3) {
        this.field3 = field3;
    }

    public void setField4(String field4) {
        this.field4 = field4;
    }

    public void setField5(String field5) {
        this.field5 = field5;
    }

    public void setField6(String field6) {
        this.field6 = field6;
    }

    public void setField7(String field7) {
        this.field7 = field7;
    }

    public void setField8(String field8) {
        this.field8 = field8;
    }

    public void setFollower(String follower) {
        this.follower = follower;
    }

    public void setFollowing(String following) {
        this.following = following;
    }

    public void setFreeze(String freeze) {
        this.freeze = freeze;
    }

    public void setFriends(String friends) {
        this.friends = friends;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGraduateschool(String graduateschool) {
        this.graduateschool = graduateschool;
    }

    public void setGroupexpiry(String groupexpiry) {
        this.groupexpiry = groupexpiry;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public void setGroups(String groups) {
        this.groups = groups;
    }

    public void setGroupterms(String groupterms) {
        this.groupterms = groupterms;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setIcq(String icq) {
        this.icq = icq;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setIdcardtype(String idcardtype) {
        this.idcardtype = idcardtype;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public void setInvisible(String invisible) {
        this.invisible = invisible;
    }

    /**
     * Does not update lastactivitydb; a caller that wants both changed calls both setters.
     */
    public void setLastactivity(String lastactivity) {
        this.lastactivity = lastactivity;
    }

    public void setLastactivitydb(String lastactivitydb) {
        this.lastactivitydb = lastactivitydb;
    }

    public void setLastpost(String lastpost) {
        this.lastpost = lastpost;
    }

    public void setLastsendmail(String lastsendmail) {
        this.lastsendmail = lastsendmail;
    }

    public void setLastvisit(String lastvisit) {
        this.lastvisit = lastvisit;
    }

    public void setLookingfor(String lookingfor) {
        this.lookingfor = lookingfor;
    }

    public void setMagicgift(String magicgift) {
        this.magicgift = magicgift;
    }

    public void setMedals(String medals) {
        this.medals = medals;
    }

    public void setMenunum(String menunum) {
        this.menunum = menunum;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMsn(String msn) {
        this.msn = msn;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setNewfollower(String newfollower) {
        this.newfollower = newfollower;
    }

    public void setNewpm(String newpm) {
        this.newpm = newpm;
    }

    public void setNewprompt(String newprompt) {
        this.newprompt = newprompt;
    }

    public void setNotifysound(String notifysound) {
        this.notifysound = notifysound;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setOltime(String oltime) {
        this.oltime = oltime;
    }

    public void setOnlyacceptfriendpm(String onlyacceptfriendpm) {
        this.onlyacceptfriendpm = onlyacceptfriendpm;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setPosts(String posts) {
        this.posts = posts;
    }

    public void setProfileprogress(String profileprogress) {
        this.profileprogress = profileprogress;
    }

    public void setPublishfeed(String publishfeed) {
        this.publishfeed = publishfeed;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setRecentnote(String recentnote) {
        this.recentnote = recentnote;
    }

    public void setRegdate(String regdate) {
        this.regdate = regdate;
    }

    public void setResidecity(String residecity) {
        this.residecity = residecity;
    }

    public void setResidecommunity(String residecommunity) {
        this.residecommunity = residecommunity;
    }

    public void setResidedist(String residedist) {
        this.residedist = residedist;
    }

    public void setResideprovince(String resideprovince) {
        this.resideprovince = resideprovince;
    }

    public void setResidesuite(String residesuite) {
        this.residesuite = residesuite;
    }

    public void setRevenue(String revenue) {
        this.revenue = revenue;
    }

    public void setSelf(String self) {
        this.self = self;
    }

    public void setSellercredit(String sellercredit) {
        this.sellercredit = sellercredit;
    }

    public void setSellerrank(String sellerrank) {
        this.sellerrank = sellerrank;
    }

    public void setSharetimes(String sharetimes) {
        this.sharetimes = sharetimes;
    }

    public void setSharings(String sharings) {
        this.sharings = sharings;
    }

    public void setSightml(String sightml) {
        this.sightml = sightml;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setSpacecss(String spacecss) {
        this.spacecss = spacecss;
    }

    public void setSpacedescription(String spacedescription) {
        this.spacedescription = spacedescription;
    }

    public void setSpacename(String spacename) {
        this.spacename = spacename;
    }

    public void setSpacenote(String spacenote) {
        this.spacenote = spacenote;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStickblogs(String stickblogs) {
        this.stickblogs = stickblogs;
    }

    public void setTaobao(String taobao) {
        this.taobao = taobao;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public void setThreads(String threads) {
        this.threads = threads;
    }

    public void setTimeoffset(String timeoffset) {
        this.timeoffset = timeoffset;
    }

    public void setTodayattachs(String todayattachs) {
        this.todayattachs = todayattachs;
    }

    public void setTodayattachsize(String todayattachsize) {
        this.todayattachsize = todayattachsize;
    }

    /**
     * Replacing uid does not affect equality or hashing, since neither is overridden, so an
     * instance already stored in a HashSet stays findable after this change.
     */
    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * verify1 to verify7 each have a setter; as with the other numbered runs there is no indexed
     * variant.
     */
    public void setVerify1(String verify1) {
        this.verify1 = verify1;
    }

    public void setVerify2(String verify2) {
        this.verify2 = verify2;
    }

    public void setVerify3(String verify3) {
        this.verify3 = verify3;
    }

    public void setVerify4(String verify4) {
        this.verify4 = verify4;
    }

    public void setVerify5(String verify5) {
        this.verify5 = verify5;
    }

    public void setVerify6(String verify6) {
        this.verify6 = verify6;
    }

    public void setVerify7(String verify7) {
        this.verify7 = verify7;
    }

    public void setVideophoto(String videophoto) {
        this.videophoto = videophoto;
    }

    public void setVideophotostatus(String videophotostatus) {
        this.videophotostatus = videophotostatus;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setYahoo(String yahoo) {
        this.yahoo = yahoo;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    /**
     * Last setter of the outer class. The nested classes below carry their own accessors and are
     * attached to an outer instance only through admingroup, group and privacy.
     */
    public void setZodiac(String zodiac) {
        this.zodiac = zodiac;
    }

    /**
     * Static nested, so it can be built without an outer SpaceEntity and shared by several of
     * them. It holds fourteen independent String fields, all null until set, and has only the
     * implicit constructor.
     */
    public static class GroupEntity {
        public String allowbegincode;
        public String allowgetattach;
        public String allowgetimage;
        public String allowmediacode;
        public String color;
        /**
         * creditshigher and creditslower are the two fields this class has that AdmingroupEntity
         * lacks. They are stored separately and nothing compares one with the other.
         */
        public String creditshigher;
        public String creditslower;
        public String grouptitle;
        public String icon;
        public String maxsigsize;
        public String readaccess;
        public String stars;
        public String type;
        public String userstatusby;

        /**
         * Accessors here mirror the field list in order, each a plain read; none of them falls
         * back to the matching field of an AdmingroupEntity.
         */
        public String getAllowbegincode() {
            return allowbegincode;
        }

        public String getAllowgetattach() {
            return allowgetattach;
        }

        public String getAllowgetimage() {
            return allowgetimage;
        }

        public String getAllowmediacode() {
            return allowmediacode;
        }

        public String getColor() {
            return color;
        }

        public String getCreditshigher() {
            return creditshigher;
        }

        public String getCreditslower() {
            return creditslower;
        }

        public String getGrouptitle() {
            return grouptitle;
        }

        public String getIcon() {
            return icon;
        }

        public String getMaxsigsize() {
            return maxsigsize;
        }

        public String getReadaccess() {
            return readaccess;
        }

        public String getStars() {
            return stars;
        }

        public String getType() {
            return type;
        }

        public String getUserstatusby() {
            return userstatusby;
        }

        public void setAllowbegincode(String allowbegincode) {
            this.allowbegincode = allowbegincode;
        }

        public void setAllowgetattach(String allowgetattach) {
            this.allowgetattach = allowgetattach;
        }

        public void setAllowgetimage(String allowgetimage) {
            this.allowgetimage = allowgetimage;
        }

        public void setAllowmediacode(String allowmediacode) {
            this.allowmediacode = allowmediacode;
        }

        public void setColor(String color) {
            this.color = color;
        }

        /**
         * Accepts any text. This setter does not read creditslower, so the class keeps no ordering
         * between the two values.
         */
        public void setCreditshigher(String creditshigher) {
            this.creditshigher = creditshigher;
        }

        public void setCreditslower(String creditslower) {
            this.creditslower = creditslower;
        }

        public void setGrouptitle(String grouptitle) {
            this.grouptitle = grouptitle;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setMaxsigsize(String maxsigsize) {
            this.maxsigsize = maxsigsize;
        }

        public void setReadaccess(String readaccess) {
            this.readaccess = readaccess;
        }

        public void setStars(String stars) {
            this.stars = stars;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUserstatusby(String userstatusby) {
            this.userstatusby = userstatusby;
        }
    }

    /**
     * Has the twelve field names of GroupEntity other than the two credits fields, but no shared
     * supertype or conversion method, so moving data between the two means copying each field by
     * hand.
     */
    public static class AdmingroupEntity {
        public String allowbegincode;
        public String allowgetattach;
        public String allowgetimage;
        public String allowmediacode;
        public String color;
        public String grouptitle;
        public String icon;
        public String maxsigsize;
        public String readaccess;
        public String stars;
        public String type;
        public String userstatusby;

        /**
         * Same plain-read getters as GroupEntity; a value read here says nothing about the group
         * field of the outer object.
         */
        public String getAllowbegincode() {
            return allowbegincode;
        }

        public String getAllowgetattach() {
            return allowgetattach;
        }

        public String getAllowgetimage() {
            return allowgetimage;
        }

        public String getAllowmediacode() {
            return allowmediacode;
        }

        public String getColor() {
            return color;
        }

        public String getGrouptitle() {
            return grouptitle;
        }

        public String getIcon() {
            return icon;
        }

        public String getMaxsigsize() {
            return maxsigsize;
        }

        public String getReadaccess() {
            return readaccess;
        }

        public String getStars() {
            return stars;
        }

        public String getType() {
            return type;
        }

        public String getUserstatusby() {
            return userstatusby;
        }

        /**
         * Writes only this admin group object; a GroupEntity with a same-named field is separate
         * storage and stays as it was.
         */
        public void setAllowbegincode(String allowbegincode) {
            this.allowbegincode = allowbegincode;
        }

        public void setAllowgetattach(String allowgetattach) {
            this.allowgetattach = allowgetattach;
        }

        public void setAllowgetimage(String allowgetimage) {
            this.allowgetimage = allowgetimage;
        }

        public void setAllowmediacode(String allowmediacode) {
            this.allowmediacode = allowmediacode;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setGrouptitle(String grouptitle) {
            this.grouptitle = grouptitle;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setMaxsigsize(String maxsigsize) {
            this.maxsigsize = maxsigsize;
        }

        public void setReadaccess(String readaccess) {
            this.readaccess = readaccess;
        }

        public void setStars(String stars) {
            this.stars = stars;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Last member of this class; as elsewhere, null is accepted and overwrites the previous
         * value.
         */
        public void setUserstatusby(String userstatusby) {
            this.userstatusby = userstatusby;
        }
    }

    /**
     * Holds three references: one FeedEntity, a list of ProfileEntity records and one ViewEntity.
     * It has no scalar fields of its own, never creates the nested objects, and leaves each
     * reference null until set.
     */
    public static class PrivacyEntity {
        public FeedEntity feed;
        /**
         * Unlike feed and view this is a list, so it may hold zero, one or many ProfileEntity
         * records; the class sets no bound, order or uniqueness rule on them.
         */
        public List<ProfileEntity> profile;
        public ViewEntity view;

        public FeedEntity getFeed() {
            return feed;
        }

        /**
         * Returns the stored list itself, so edits made through it change this object's contents.
         */
        public List<ProfileEntity> getProfile() {
            return profile;
        }

        public ViewEntity getView() {
            return view;
        }

        /**
         * Stores the reference given. Passing null removes the feed record from this branch
         * without touching the old object.
         */
        public void setFeed(FeedEntity feed) {
            this.feed = feed;
        }

        /**
         * Stores the list reference without copying or inspecting its elements, so null entries or
         * duplicates are kept as given and the caller's list is shared.
         */
        public void setProfile(List<ProfileEntity> profile) {
            this.profile = profile;
        }

        public void setView(ViewEntity view) {
            this.view = view;
        }

        /**
         * Five independent String fields. blog and doing also appear in ViewEntity, but the two
         * classes hold separate values, so setting one never changes the other.
         */
        public static class FeedEntity {
            public String blog;
            public String doing;
            public String newthread;
            public String poll;
            public String upload;

            /**
             * Returns only this feed record's blog; ViewEntity.getBlog reads a different field.
             */
            public String getBlog() {
                return blog;
            }

            public String getDoing() {
                return doing;
            }

            public String getNewthread() {
                return newthread;
            }

            public String getPoll() {
                return poll;
            }

            public String getUpload() {
                return upload;
            }

            public void setBlog(String blog) {
                this.blog = blog;
            }

            public void setDoing(String doing) {
                this.doing = doing;
            }

            public void setNewthread(String newthread) {
                this.newthread = newthread;
            }

            public void setPoll(String poll) {
                this.poll = poll;
            }

            public void setUpload(String upload) {
                this.upload = upload;
            }
        }

        /**
         * Its seven fields reuse names of top-level SpaceEntity fields: alipay, birthday, field1,
         * gender, mobile, qq and realname. They are separate storage, so calling setQq on the
         * outer object leaves every ProfileEntity's qq as it was, and the reverse.
         */
        public static class ProfileEntity {
            public String alipay;
            public String birthday;
            /**
             * Only field1 appears here; the outer field2 to field8 have no counterpart in this
             * class.
             */
            public String field1;
            public String gender;
            public String mobile;
            public String qq;
            public String realname;

            public String getAlipay() {
                return alipay;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getField1() {
                return field1;
            }

            public String getGender() {
                return gender;
            }

            public String getMobile() {
                return mobile;
            }

            public String getQq() {
                return qq;
            }

            public String getRealname() {
                return realname;
            }

            /**
             * Each setter here writes one field of this profile record only; other records in the
             * same list are unaffected.
             */
            public void setAlipay(String alipay) {
                this.alipay = alipay;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public void setField1(String field1) {
                this.field1 = field1;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setQq(String qq) {
                this.qq = qq;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }
        }

        /**
         * Eight independent String fields that this class only stores and returns, with no lookup
         * or interpretation.
         */
        public static class ViewEntity {
            public String album;
            public String blog;
            public String doing;
            public String friend;
            public String home;
            /**
             * Despite its name this is plain text, and nothing in this class reads it as a
             * position into the profile list or any other collection.
             */
            public String index;
            public String share;
            public String wall;

            public String getAlbum() {
                return album;
            }

            public String getBlog() {
                return blog;
            }

            public String getDoing() {
                return doing;
            }

            public String getFriend() {
                return friend;
            }

            public String getHome() {
                return home;
            }

            /**
             * Returns the stored text as is; it is not converted to a number here.
             */
            public String getIndex() {
                return index;
            }

            public String getShare() {
                return share;
            }

            public String getWall() {
                return wall;
            }

            public void setAlbum(String album) {
                this.album = album;
            }

            public void setBlog(String blog) {
                this.blog = blog;
            }

            public void setDoing(String doing) {
                this.doing = doing;
            }

            public void setFriend(String friend) {
                this.friend = friend;
            }

            public void setHome(String home) {
                this.home = home;
            }

            /**
             * Accepts any value, null included; no range or format check is made.
             */
            public void setIndex(String index) {
                this.index = index;
            }

            public void setShare(String share) {
                this.share = share;
            }

            /**
             * Last setter in the file; like the rest, it overwrites the field directly and returns
             * nothing.
             */
            public void setWall(String wall) {
                this.wall = wall;
            }
        }
    }
}
