package unnamed

/**
 * Set of Taiwan city names.
 */
val TAIWAN_CITY_NAMES = setOf(
    "台北", "新北", "桃园", "台中", "台南", "高雄",
    "基隆", "新竹", "嘉义", "苗栗", "彰化", "南投",
    "云林", "屏东", "台东", "花莲", "宜兰", "澎湖",
    "金门", "连江", "马祖"
)
