/*
 * Maps an analysis category key to a fixed list of entries, each holding a title and a body text.
 * The when expression builds new lists and new CycleAnalysisDefaultInfo objects on every call.
 * Because of that, a caller can change the var fields of a returned entry without affecting what
 * later calls return.
 */
package com.raldador.aifemhealth.ui.analysis

class CycleAnalysisDefault {

    companion object {
        /**
         * Matching is exact and case-sensitive, so "mood" or " MOOD" falls through to the else
         * branch and gets an empty list, never null.
         */
        fun get(type: String): List<CycleAnalysisDefaultInfo> {
            return when (type) {
                "SEXUALLY" -> {
                    // The number of entries is fixed by the key. This branch returns one, and so
                    // do SYMPTOMS, MOOD and VAGINAL.
                    listOf(
                        CycleAnalysisDefaultInfo(
                            "",
                            "爱爱周期中，卵泡期和黄体期多数时间无性行为，排卵日有无措施行为，黄体期有用紧急避孕药，整体频率不高，建议后续关注月经情况，若不打算生育，做好规律避孕措施，注意性生活卫生。"
                        )
                    )
                }

                "SYMPTOMS" -> {
                    listOf(
                        CycleAnalysisDefaultInfo(
                            "",
                            "周期中，你多次出现小腹坠胀、腰酸，便秘、食欲不振也较频繁。可能与激素变化有关，建议经期注意保暖，多休息，黄体期增加膳食纤维摄入，适度运动。"
                        )
                    )
                }

                "MOOD" -> {
                    listOf(
                        CycleAnalysisDefaultInfo(
                            "",
                            "你的心情在各生理期波动较大，经期和黄体期负面情绪明显。卵泡期未现情绪回升，黄体期焦虑等情绪突出，可能是经期激素水平变化，如雌激素、孕激素波动影响了情绪。"
                        )
                    )
                }

                "VAGINAL" -> {
                    listOf(
                        CycleAnalysisDefaultInfo(
                            "白带分析：",
                            "黄体期异常出现带血丝和渣渣多，带血丝可能与激素波动或子宫内膜问题有关，渣渣多可能是炎症。建议注意私处卫生，勤换内裤，避免刺激性食物。结合生理周期，卵泡期和排卵日白带表现符合常见特征。"
                        )
                    )
                }

                "MENSTRUAL" -> {
                    // MENSTRUAL is the only key that returns more than one entry. Its three
                    // entries keep the order written here.
                    listOf(
                        CycleAnalysisDefaultInfo(
                            "颜色分析：",
                            "您的数据后四天黑色可能是血液滞留氧化，潜在问题包括宫寒、内分泌失调或疾病如子宫内膜异位症。建议保持腹部温暖，饮食温热，避免压力。"
                        ),
                        CycleAnalysisDefaultInfo(
                            "痛经分析：",
                            "出现中度痛经2次、剧烈痛经1次，可能暗示疾病如子宫内膜异位症或盆腔炎。建议热敷、休息、适当服用止痛药，若频繁剧烈痛经应咨询医生排除器质性问题。"
                        ),
                        CycleAnalysisDefaultInfo(
                            "血量分析：",
                            "流量极多次数过多且周期波动不正常，需警惕贫血风险，可能涉及激素失调、子宫肌瘤或腺肌症。建议监测周期，及时妇科检查。"
                        )
                    )
                }

                else -> emptyList()
            }
        }
    }
}
