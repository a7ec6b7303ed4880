package com.galberix.Str8SetsTennis.local;

public interface CacheConstants {
    long CompetitionsValidMinutes = 43200;  // 30 days
    long ClubsValidMinutes = 525600; // 365 days
    long ClubPackageValidMinutes = 0; // Always refresh
    long PackageValidMinutes = 0; // Always refresh
    long SkillValidMinutes = 0; // Always refresh
    long MatchFormatValidMinutes = 0; // Always refresh
    long MatchSurfaceValidMinutes = 0; // Always refresh
    long MatchaLevelValidMinutes = 0; // Always refresh
    long CountryValidMinutes = 43200; // 30 Days
}
