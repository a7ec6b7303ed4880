/*
 * Keeps an in-memory list of skills, loaded the same way as packages: from the local database
 * while the reference cache is valid, otherwise from the server. A database result that is empty
 * also triggers the server load. Server results with an empty name are dropped before the list is
 * written to the database, so the cache holds only named skills. getMatchaSkills filters this list
 * for PlayerManager, so it reflects whichever load last finished.
 */
package com.galberix.Str8SetsTennis.local.manage;

import android.util.Log;

import com.galberix.Str8SetsTennis.local.CacheManager;
import com.galberix.Str8SetsTennis.local.DataController;
import com.galberix.Str8SetsTennis.local.database.DiskCacheSQLController;
import com.galberix.Str8SetsTennis.model.reference.Skill;
import com.galberix.Str8SetsTennis.network.api.ReferenceDataApi;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SkillManager extends DataController {

    private static SkillManager instance = null;

    /**
     * The database path replaces this reference, while the server path clears and refills whatever
     * list is current at that time.
     */
    private List<Skill> Skills = new ArrayList<>();

    public static SkillManager getInstance() {
        if(instance == null) {
            instance = new SkillManager();
        }
        return instance;
    }

    public List<Skill> getSkills() {
        return Skills;
    }


    public void getAndCacheSkills() {
        if(CacheManager.isCacheValid("str8sets_cache_reference", "DiskCacheSkillsLastRefreshed", 0L)) {
            // The list is cleared before the async query, so readers see no skills until the
            // callback assigns the result.
            Skills.clear();
            // Get the Skill references from the database.
            SQLite.select().from(Skill.class).async().queryListResultCallback((tr, result) -> {
                Skills = result;
                if(Skills.isEmpty()) {
                    getSkillsFromServerAndCache();
                }
                Log.v("Str8_DiskCache", "Selecting all skills from local database");
            }).execute();
        } else {
            getSkillsFromServerAndCache();
        }
    }

    private void getSkillsFromServerAndCache() {
        ReferenceDataApi.getAPI().getAllSkills().subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new SingleObserver<ApiGenericResponse<Skill>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(ApiGenericResponse<Skill> wrapper) {
                List<Skill> skills = wrapper.getResults();
                // Refilling in place keeps the same list object, unlike the database path, which
                // swaps in a new one.
                Skills.clear();
                for(int i = 0; i < skills.size(); i++) {
                    Skill phase = skills.get(i);
                    // Each server skill must have a non-null name, because a null name would throw
                    // here and stop the loop.
                    if(!phase.getName().isEmpty()) {
                        Skills.add(phase);
                    }
                }
                // Insert the skills into the database.
                new DiskCacheSQLController<Skill>().insertAllFast("str8sets_cache_reference", "DiskCacheSkillsLastRefreshed", Skill.class, Skills);
                // The logged count is the unfiltered server count, not the number stored.
                Log.v("Str8_DiskCache", "Inserting all skills into local database (" + wrapper.getResults().size() + ")");
            }

            @Override
            public void onError(Throwable e) {
                Log.e("Str8_DiskCache", "Failure updating skills from server to local database: " + e.getMessage());
            }
        });
    }

    /**
     * The method returns a new list on each call and never returns null. It is empty until a load
     * has filled Skills.
     */
    List<Skill> getMatchaSkills() {
        List<Skill> matchaSkills = new ArrayList<>();
        for(Skill skill : Skills) {
            if(skill.isMatchaSkill()) {
                matchaSkills.add(skill);
            }
        }
        return matchaSkills;
    }

}
