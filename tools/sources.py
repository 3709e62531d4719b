#!/usr/bin/env python3
"""Mirror src/main/java into TARGETDIR/src as symlinks, leaving out the files named in build-excludes.txt.

usage: sources.py BASEDIR TARGETDIR
build-excludes.txt: one path a line, relative to src/main/java; '#' starts a comment.
"""
import os, shutil, sys

base, target = sys.argv[1:3]
src, out = os.path.join(base, 'src/main/java'), os.path.join(target, 'src')
listed = os.path.join(base, 'build-excludes.txt')
excluded = set()
if os.path.exists(listed):
    for line in open(listed, encoding='utf-8'):
        line = line.split('#', 1)[0].strip()
        if line:
            excluded.add(line)
shutil.rmtree(out, ignore_errors=True)
kept = 0
for root, _, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(root, f), src)
        if rel in excluded:
            continue
        os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
        os.symlink(os.path.abspath(os.path.join(root, f)), os.path.join(out, rel))
        kept += 1
print(f'sources: {kept} files built, {len(excluded)} left out (build-excludes.txt)')
