package unnamed;

import java.util.Map;

public final class StringMapTypeToken extends jC1<Map<String, ? extends String>> {}
