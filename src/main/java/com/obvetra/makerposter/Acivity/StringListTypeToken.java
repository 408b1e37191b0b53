package com.obvetra.makerposter.Acivity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

// Type used to read the stored list back from JSON
class StringListTypeToken extends TypeToken<List<String>> {
}
