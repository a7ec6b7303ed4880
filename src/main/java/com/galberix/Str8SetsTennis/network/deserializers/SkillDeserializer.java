/*
 * Builds a Skill for Gson from either a bare JSON id or a JSON object. In the object form, a key
 * that is absent or null leaves that field unset on the new instance.
 */
package com.galberix.Str8SetsTennis.network.deserializers;

import com.galberix.Str8SetsTennis.model.reference.Skill;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public  class SkillDeserializer implements JsonDeserializer<Skill> {

	public Skill deserialize (
		JsonElement jsonElem, Type type, JsonDeserializationContext context
	) throws JsonParseException {
		Skill target = new Skill();

		// A bare primitive is only the skill id
		if (jsonElem.isJsonPrimitive()) {
			// For input 12, the result has id 12 and every other field unset.
			target.setId(jsonElem.getAsLong());
		} else {
			JsonObject jsonObj = jsonElem.getAsJsonObject();

			// id is the one required key in the object form: if it is absent, get returns null and
			// this call throws, so the whole parse fails.
			target.setId(jsonObj.get("id").getAsLong());

			JsonElement name = jsonObj.get("name");
			if (name != null && !name.isJsonNull()) {
				target.setName(name.getAsString());
			}

			JsonElement desc = jsonObj.get("desc");
			if (desc != null && !desc.isJsonNull()) {
				target.setDescription(desc.getAsString());
			}

			JsonElement isMatcha = jsonObj.get("is_matcha_skill");
			if (isMatcha != null && !isMatcha.isJsonNull()) {
				target.setIsMatchaSkill(isMatcha.getAsBoolean());
			}

		}

		return target;
	}

}
