package app.session;

import java.util.Map;

class MissionStateTypeToken extends E6.a_2<Map<String, Boolean>> {
}
