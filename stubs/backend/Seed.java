// Stand-in for the app's backend server: the seed data a fresh start needs (categories, device types,
// time options, step types, hall tabs, banners, notices, member prices, credit rules, texts, and the
// admin, the seed publisher and a few published tasks). "{base}" becomes the server's own address.
package backend;

final class Seed {
    private Seed() {
    }

    static final String JSON = """
{
  "serviceRate": "0.05",
  "titleTips": "标题请写清悬赏要做的事，不要留联系方式",
  "rules": {"publishRules": "{base}/page/publish-rules", "takingRules": "{base}/page/taking-rules", "creditRules": "{base}/page/credit-rules"},
  "categories": [
    {"id": 1, "name": "APP下载", "price": "1.00", "iconUrl": "{base}/img/cat1.png", "count": "5"},
    {"id": 2, "name": "关注点赞", "price": "0.30", "iconUrl": "{base}/img/cat2.png", "count": "10"},
    {"id": 3, "name": "注册实名", "price": "2.00", "iconUrl": "{base}/img/cat3.png", "count": "5"},
    {"id": 4, "name": "问卷调查", "price": "0.50", "iconUrl": "{base}/img/cat4.png", "count": "10"},
    {"id": 5, "name": "其他", "price": "0.20", "iconUrl": "{base}/img/cat5.png", "count": "5"}
  ],
  "devices": [{"type": 0, "name": "不限"}, {"type": 1, "name": "安卓"}, {"type": 2, "name": "苹果"}],
  "limitTimes": [{"id": 1, "name": "30分钟", "seconds": 1800}, {"id": 2, "name": "1小时", "seconds": 3600},
                 {"id": 3, "name": "3小时", "seconds": 10800}, {"id": 4, "name": "24小时", "seconds": 86400}],
  "reviewTimes": [{"id": 1, "name": "1小时", "seconds": 3600}, {"id": 2, "name": "12小时", "seconds": 43200},
                  {"id": 3, "name": "24小时", "seconds": 86400}, {"id": 4, "name": "48小时", "seconds": 172800}],
  "stepTypes": [{"stepType": 1, "stepName": "网址"}, {"stepType": 2, "stepName": "二维码"}, {"stepType": 3, "stepName": "复制数据"},
                {"stepType": 4, "stepName": "图文说明"}, {"stepType": 5, "stepName": "收集截图"}, {"stepType": 6, "stepName": "收集信息"}],
  "hallTabs": [{"id": 1, "name": "综合"}, {"id": 2, "name": "最新"}, {"id": 3, "name": "高价"}],
  "slider": [{"id": 1, "imgUrl": "{base}/img/slider1.png"}, {"id": 2, "imgUrl": "{base}/img/slider2.png"}],
  "banner": [{"id": 1, "iconUrl": "{base}/img/banner1.png", "navigateUrl": "", "title": "新人专区"},
             {"id": 3, "iconUrl": "{base}/img/banner3.png", "navigateUrl": "", "title": "会员中心"},
             {"id": 4, "iconUrl": "{base}/img/banner4.png", "navigateUrl": "", "title": "浏览赚钱"}],
  "notice": [{"id": 1, "navigateUrl": "{base}/page/notice-1", "title": "欢迎来到悬赏平台，做任务赚赏金"},
             {"id": 2, "navigateUrl": "{base}/page/notice-2", "title": "发布悬赏请遵守发布规则"}],
  "shopBanner": {"imgUrl": "{base}/img/shopbanner.png", "navigateUrl": "{base}/page/shops"},
  "money": {"recommendCash": "2.00", "recommendHours": 24, "showCash": "0.10", "viewReward": "0.05",
            "showViewsConfig": [50, 100, 200, 500], "editPrice": "1.00", "editDuration": 7200, "minWithdraw": "1.00"},
  "payFrom": [{"id": 1, "name": "做单赏金"}, {"id": 2, "name": "推广奖励"}, {"id": 3, "name": "充值余额"}],
  "commission": ["0.05", "0.03", "0.02"],
  "member": {
    "tips": "开通会员可享受发单、接单与好友分成特权",
    "memberFee": {"monthFee": "30", "quarterFee": "80", "yearFee": "288"},
    "days": {"monthFee": 30, "quarterFee": 90, "yearFee": 365},
    "grades": {"monthFee": 1, "quarterFee": 2, "yearFee": 3},
    "memberConfig": [{"name": "二级好友分成", "commonUser": "无", "memberUser": "有"},
                     {"name": "三级好友分成", "commonUser": "无", "memberUser": "钻石会员"},
                     {"name": "店铺推荐", "commonUser": "无", "memberUser": "有"}]
  },
  "credit": {
    "start": 100, "pass": 1, "judgeLose": -5, "reportBad": -10, "timeout": -1,
    "grades": [{"min": 120, "name": "优秀", "info": "120分及以上"}, {"min": 100, "name": "良好", "info": "100-119分"},
               {"min": 80, "name": "一般", "info": "80-99分"}, {"min": 0, "name": "较差", "info": "80分以下"}],
    "increase": [{"name": "完成悬赏", "description": "做单被通过", "score": "1"}],
    "decrease": [{"name": "判定败诉", "description": "申诉或投诉被管理员判负", "score": "5"},
                 {"name": "举报成立", "description": "发布的悬赏被举报并核实", "score": "10"},
                 {"name": "超时未提交", "description": "报名后超时未提交", "score": "1"}]
  },
  "sign": {"plans": [{"id": 1, "name": "1元挑战", "cash": "1.00"}, {"id": 2, "name": "5元挑战", "cash": "5.00"}, {"id": 3, "name": "10元挑战", "cash": "10.00"}],
           "startHour": 5, "endHour": 8, "tips": "明早5:00-8:00打卡，瓜分未打卡者的挑战金",
           "rules": "1. 今天支付挑战金，明早5:00-8:00打卡\\\\n2. 打卡成功的人瓜分打卡失败者的挑战金\\\\n3. 未打卡视为挑战失败",
           "recordTips": "坚持早起，赢取奖金"},
  "newbie": {"upFronts": {"title": "新人专区", "description": "完成新手任务领取奖励"},
             "groups": [{"name": "新手任务", "task": [
               {"id": 1, "index": 1, "title": "分享到朋友圈", "description": "分享邀请链接到微信朋友圈", "reward": "0.30"},
               {"id": 2, "index": 2, "title": "完成一个悬赏", "description": "任意悬赏被通过一次", "reward": "0.50"},
               {"id": 3, "index": 3, "title": "绑定微信", "description": "绑定微信账号", "reward": "0.20"}]}]},
  "share": {"title": "一起来做悬赏赚钱", "description": "动动手指，做任务赚赏金", "img_url": "{base}/img/share.png", "url": "{base}/page/invite"},
  "qrcode": {"title": "邀请你一起赚钱", "money": "最高可赚100元", "bottomFont": "长按识别二维码下载"},
  "rankIntroduce": {"title": "排行奖励", "list": [{"name": "第一名", "desc": "奖励100元"}, {"name": "第二名", "desc": "奖励50元"}, {"name": "第三名", "desc": "奖励20元"}]},
  "rankRules": {"title": "排行规则", "list": [{"name": "统计", "desc": "按本月邀请人数排名"}, {"name": "发放", "desc": "次月初发放奖励"}]},
  "inviteIntro": {
    "recommendIntroduce": {"title": "推荐奖励", "list": [{"name": "一级好友", "desc": "好友做单赏金的5%"}, {"name": "二级好友", "desc": "好友做单赏金的3%"}, {"name": "三级好友", "desc": "好友做单赏金的2%"}]},
    "divideIntroduce": {"title": "分成规则", "tips": "会员等级越高，分成层级越多",
      "silver_level": {"amount": 30, "list": ["一级好友分成", "二级好友分成"]},
      "gold_level": {"amount": 80, "list": ["一级好友分成", "二级好友分成", "三级好友分成"]},
      "diamond_level": {"amount": 288, "list": ["一级好友分成", "二级好友分成", "三级好友分成", "店铺推荐"]}},
    "note": {"title": "说明", "list": ["分成来自平台服务费", "禁止刷单，一经发现封号处理"]}
  },
  "contact": {"weixin": "kefu_weixin", "qq": "10000", "qqGroup": "20000", "weixinOfficialImgUrl": "{base}/img/official.png"},
  "wechatAppId": "wx_stand_in_app_id",
  "divideTips": "开通会员后可获得二级、三级好友分成",
  "users": [
    {"id": 1, "phone": "13800000000", "nickname": "管理员", "isAdmin": 1},
    {"id": 2, "phone": "13900000001", "nickname": "小鹿商家", "investCash": "500.00"}
  ],
  "jobs": [
    {"userId": 2, "categoryId": 1, "deviceType": 0, "limitTimeId": 2, "reviewTimeId": 3, "doCountPerManId": 1,
     "jobName": "下载体验", "jobTitle": "下载APP注册并截图", "jobDescription": "下载后注册账号，截图个人页提交",
     "rewardPrice": "1.50", "rewardCount": 50, "showCount": 20, "recommend": 1,
     "stepList": [{"stepType": 1, "stepName": "网址", "stepDescription": "打开下载地址", "stepUrl": "http://app.example/download"},
                  {"stepType": 5, "stepName": "收集截图", "stepDescription": "上传个人页截图", "imageUrl": "{base}/img/sample1.png"}]},
    {"userId": 2, "categoryId": 2, "deviceType": 0, "limitTimeId": 1, "reviewTimeId": 2, "doCountPerManId": 1,
     "jobName": "关注公众号", "jobTitle": "关注公众号并回复1", "jobDescription": "关注后回复1，截图提交",
     "rewardPrice": "0.50", "rewardCount": 100, "showCount": 0, "recommend": 0,
     "stepList": [{"stepType": 3, "stepName": "复制数据", "stepDescription": "复制公众号名称", "stepInputDescription": "悬赏平台"},
                  {"stepType": 5, "stepName": "收集截图", "stepDescription": "上传回复截图"}]},
    {"userId": 2, "categoryId": 4, "deviceType": 0, "limitTimeId": 3, "reviewTimeId": 3, "doCountPerManId": 2,
     "jobName": "填写问卷", "jobTitle": "填写五道题的问卷", "jobDescription": "认真填写，乱填不通过",
     "rewardPrice": "0.80", "rewardCount": 30, "showCount": 0, "recommend": 0,
     "stepList": [{"stepType": 4, "stepName": "图文说明", "stepDescription": "按图示填写", "imageUrl": "{base}/img/sample2.png"},
                  {"stepType": 6, "stepName": "收集信息", "stepDescription": "填写你的昵称"}]}
  ]
}
""";
}
